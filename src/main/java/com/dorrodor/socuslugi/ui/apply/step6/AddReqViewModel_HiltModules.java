/*
 * Holds two Dagger modules that register AddReqViewModel under the same class key in two map
 * multibindings, one holding flags and one holding ViewModel bindings.
 */
package com.dorrodor.socuslugi.ui.apply.step6;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddReqViewModel_HiltModules {
  private AddReqViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the constant true as the map value for this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddReqViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddReqViewModel.class)
    public abstract ViewModel binds(AddReqViewModel viewModel);
  }
}
