/*
 * Registers DocumentsViewModel in two Dagger maps keyed lazily by its class. BindsModule maps the
 * class to the ViewModel instance, and KeyModule maps the same class to a true flag.
 */
package com.dorrodor.socuslugi.ui.documents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentsViewModel_HiltModules {
  private DocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentsViewModel.class)
    public abstract ViewModel binds(DocumentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentsViewModel.class)
    public static boolean provide() {
      // The flag is fixed at true, so the entry carries no information beyond its key.
      return true;
    }
  }
}
