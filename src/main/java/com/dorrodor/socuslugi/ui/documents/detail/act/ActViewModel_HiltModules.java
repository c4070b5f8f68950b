/*
 * Holds two Dagger modules keyed by the ActViewModel class. BindsModule adds the view model to a
 * map of ViewModel bindings, and KeyModule adds a constant true flag under the same key.
 */
package com.dorrodor.socuslugi.ui.documents.detail.act;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActViewModel_HiltModules {
  private ActViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActViewModel.class)
    public abstract ViewModel binds(ActViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
