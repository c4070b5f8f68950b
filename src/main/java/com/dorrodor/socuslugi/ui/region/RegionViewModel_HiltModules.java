/*
 * Registers RegionViewModel in two class-keyed multibinding maps. BindsModule maps the
 * RegionViewModel class to the instance, typed as ViewModel. KeyModule maps the same class to the
 * constant true.
 */
package com.dorrodor.socuslugi.ui.region;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegionViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, so the class only groups the two modules.
   */
  private RegionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegionViewModel.class)
    public abstract ViewModel binds(RegionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
