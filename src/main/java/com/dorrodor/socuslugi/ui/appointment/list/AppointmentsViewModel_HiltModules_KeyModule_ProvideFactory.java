/*
 * Exposes the list view model's KeyModule.provide() as a Factory<Boolean> that always yields true,
 * served through a single lazily created shared instance.
 */
package com.dorrodor.socuslugi.ui.appointment.list;

import dagger.internal.Factory;

public final class AppointmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM creates INSTANCE on first access to InstanceHolder, which is the first
     * create() call, and class initialization makes that creation thread-safe.
     */
    private static final AppointmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
