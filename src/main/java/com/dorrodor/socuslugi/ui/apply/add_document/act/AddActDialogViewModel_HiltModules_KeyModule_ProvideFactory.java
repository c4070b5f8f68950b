/*
 * Exposes KeyModule.provide as a Factory<Boolean>. get() boxes the constant true, and create()
 * returns one shared factory held in a nested holder class.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act;

import dagger.internal.Factory;

public final class AddActDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddActDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddActDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this field on first access to InstanceHolder, which happens in create().
     * That makes the singleton lazy, and the class-init lock makes its creation thread safe.
     */
    private static final AddActDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddActDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
