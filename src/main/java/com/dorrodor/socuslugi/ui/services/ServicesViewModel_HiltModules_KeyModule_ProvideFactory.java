/*
 * Wraps KeyModule.provide as a Dagger factory that always yields true. create returns one shared
 * instance held in InstanceHolder, which the JVM creates when that holder class is first loaded.
 * get boxes the static provide result into a Boolean.
 */
package com.dorrodor.socuslugi.ui.services;

import dagger.internal.Factory;

public final class ServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServicesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
