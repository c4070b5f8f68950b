/*
 * Exposes KeyModule.provide's constant true through the Factory interface; create() returns one
 * shared stateless instance, which the nested holder class builds on first access.
 */
package com.dorrodor.socuslugi.ui.apply;

import dagger.internal.Factory;

public final class ApplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ApplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
