/*
 * Gives Dagger the constant true from AddressDialogViewModel's KeyModule as a Boolean. Because the
 * factory has no state, create hands out one shared instance from InstanceHolder.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address;

import dagger.internal.Factory;

public final class AddressDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created once, when this nested class is first initialised.
   */
  private static final class InstanceHolder {
    private static final AddressDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
