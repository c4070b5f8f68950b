/*
 * Supplies KeyModule's constant true value to Dagger as a Boolean. The factory holds no state, so
 * create returns one shared instance kept in InstanceHolder.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen;

import dagger.internal.Factory;

public final class AddCitizenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddCitizenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCitizenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on first access to this nested class, and JVM class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AddCitizenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCitizenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
