/*
 * Factory<Boolean> that forwards to KeyModule.provide for the registration view model. create()
 * returns one lazily built, shared instance.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.reg;

import dagger.internal.Factory;

public final class AddRegDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddRegDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module, so the constant stays defined in one place.
    return AddRegDocumentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom defers construction until create() first touches InstanceHolder, and the
     * JVM makes that first construction thread safe.
     */
    private static final AddRegDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRegDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
