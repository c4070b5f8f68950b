/*
 * Puts AddDocumentDialogViewModel into Hilt's view model maps. BindsModule binds the class key to
 * the view model, and KeyModule adds a true flag under the same lazy class key.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.doc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddDocumentDialogViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so instantiation is blocked.
   */
  private AddDocumentDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddDocumentDialogViewModel.class)
    public abstract ViewModel binds(AddDocumentDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddDocumentDialogViewModel.class)
    public static boolean provide() {
      // The constant true marks the class key as present. The value itself carries no other
      // meaning.
      return true;
    }
  }
}
