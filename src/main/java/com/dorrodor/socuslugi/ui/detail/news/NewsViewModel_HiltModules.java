/*
 * Puts NewsViewModel into two Dagger map multibindings under the same LazyClassKey. KeyModule adds
 * a boolean entry, and BindsModule maps that key to the NewsViewModel instance typed as a
 * ViewModel.
 */
package com.dorrodor.socuslugi.ui.detail.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsViewModel.class)
    public static boolean provide() {
      // The value only marks that the key is present. The class key is what identifies the entry.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsViewModel.class)
    public abstract ViewModel binds(NewsViewModel vm);
  }
}
