/*
 * Registers MapYandexViewModel in the view model maps. BindsModule maps the class key to the
 * instance as a ViewModel, and KeyModule maps the same key to true to mark the class for lookup.
 */
package com.dorrodor.socuslugi.ui.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapYandexViewModel_HiltModules {
  private MapYandexViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapYandexViewModel.class)
    public abstract ViewModel binds(MapYandexViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapYandexViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
