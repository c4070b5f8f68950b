/*
 * Exposes KeyModule.provide's constant true through the Factory interface; create() returns one
 * shared stateless instance, built by the nested holder class when first accessed.
 */
package com.dorrodor.socuslugi.ui.apply.act;

import dagger.internal.Factory;

public final class ActViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
