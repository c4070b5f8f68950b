/*
 * Wraps KeyModule's true flag as a Dagger factory with a single shared instance.
 */
package com.dorrodor.socuslugi.ui.apply.step6;

import dagger.internal.Factory;

public final class AddReqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddReqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddReqViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on the first create call, and JVM class initialisation
   * makes that single instance visible to all threads.
   */
  private static final class InstanceHolder {
    private static final AddReqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddReqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
