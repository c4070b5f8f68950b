/*
 * Supplies the constant true from PassportViewModel's KeyModule to Dagger as a Boolean. The
 * factory is stateless, so create returns one shared instance from InstanceHolder.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.passport;

import dagger.internal.Factory;

public final class PassportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PassportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, on first use of this nested class.
   */
  private static final class InstanceHolder {
    private static final PassportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
