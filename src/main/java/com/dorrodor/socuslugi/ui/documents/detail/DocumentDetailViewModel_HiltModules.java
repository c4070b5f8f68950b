/*
 * Holds two Dagger modules keyed by the DocumentDetailViewModel class. BindsModule adds the view
 * model to a map of ViewModel bindings, and KeyModule adds a constant true flag under the same
 * class key.
 */
package com.dorrodor.socuslugi.ui.documents.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentDetailViewModel_HiltModules {
  private DocumentDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentDetailViewModel.class)
    public abstract ViewModel binds(DocumentDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
