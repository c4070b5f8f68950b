/*
 * Registers ServicesViewModel in two multibound maps keyed lazily by its class: BindsModule maps
 * the key to the ViewModel itself, typed as ViewModel, and KeyModule maps the same key to true.
 * The private constructors keep the outer holder and both module classes from being instantiated.
 */
package com.dorrodor.socuslugi.ui.services;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServicesViewModel_HiltModules {
  private ServicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ServicesViewModel.class)
    public abstract ViewModel binds(ServicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServicesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
