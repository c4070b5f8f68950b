/*
 * Factory<Boolean> wrapper around KeyModule.provide for the document dialog. A single shared
 * instance is created lazily in InstanceHolder and returned by create().
 */
package com.dorrodor.socuslugi.ui.apply.add_document.doc;

import dagger.internal.Factory;

public final class AddDocumentDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddDocumentDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object. The factory is stateless, so sharing it is harmless.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddDocumentDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddDocumentDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDocumentDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
