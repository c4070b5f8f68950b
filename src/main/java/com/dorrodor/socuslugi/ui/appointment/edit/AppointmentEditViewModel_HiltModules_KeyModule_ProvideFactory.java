/*
 * Exposes the edit view model's KeyModule.provide() as a Factory<Boolean> that always yields true,
 * served through a single lazily created shared instance.
 */
package com.dorrodor.socuslugi.ui.appointment.edit;

import dagger.internal.Factory;

public final class AppointmentEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM creates INSTANCE on first access to InstanceHolder, which is the first
     * create() call, and class initialization makes that creation thread-safe.
     */
    private static final AppointmentEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
