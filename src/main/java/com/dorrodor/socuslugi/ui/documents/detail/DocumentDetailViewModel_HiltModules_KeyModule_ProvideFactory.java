/*
 * Exposes KeyModule's constant true flag as a Factory<Boolean>. create always returns the one
 * instance held in InstanceHolder, which is built when that holder class is first accessed. get
 * and provide both delegate to KeyModule.provide.
 */
package com.dorrodor.socuslugi.ui.documents.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
