/*
 * Registers AddRegDocumentViewModel in Hilt's view model maps. The abstract binding maps its lazy
 * class key to the view model, and KeyModule stores a true flag under the same key.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.reg;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddRegDocumentViewModel_HiltModules {
  private AddRegDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map value. Dagger builds it through its own
     * factory when the key is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddRegDocumentViewModel.class)
    public abstract ViewModel binds(AddRegDocumentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddRegDocumentViewModel.class)
    public static boolean provide() {
      // Constant true. Only the key's presence in the map matters.
      return true;
    }
  }
}
