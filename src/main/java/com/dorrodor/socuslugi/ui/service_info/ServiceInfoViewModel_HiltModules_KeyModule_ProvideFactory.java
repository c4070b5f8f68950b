/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, so the key entry can be
 * supplied without an instance of the module.
 */
package com.dorrodor.socuslugi.ui.service_info;

import dagger.internal.Factory;

public final class ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same shared factory, because it has no state.
   */
  public static ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized by the JVM only on first access, so the single INSTANCE is created
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
