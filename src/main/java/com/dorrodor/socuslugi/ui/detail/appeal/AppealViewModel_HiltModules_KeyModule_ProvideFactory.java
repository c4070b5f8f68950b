/*
 * Supplies the KeyModule's true flag for AppealViewModel as a Factory<Boolean>. create always
 * returns one shared instance, which the JVM builds on first use of the nested InstanceHolder
 * class. get() boxes the flag returned by KeyModule.provide.
 */
package com.dorrodor.socuslugi.ui.detail.appeal;

import dagger.internal.Factory;

public final class AppealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppealViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
