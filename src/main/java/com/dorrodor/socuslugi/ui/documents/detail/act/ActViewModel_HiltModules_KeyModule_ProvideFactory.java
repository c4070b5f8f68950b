/*
 * Exposes KeyModule's constant true flag as a Factory<Boolean>. create returns one shared instance
 * held in InstanceHolder and built on first access. get and provide both delegate to
 * KeyModule.provide.
 */
package com.dorrodor.socuslugi.ui.documents.detail.act;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
