/*
 * Provides the constant true from KeyModule as a boxed Boolean through a single shared factory.
 * create() returns the instance held by InstanceHolder, which the JVM initialises once on first
 * use. get() and provide() only forward to KeyModule.provide().
 */
package com.dorrodor.socuslugi.ui.map;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapYandexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapYandexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapYandexViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MapYandexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapYandexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
