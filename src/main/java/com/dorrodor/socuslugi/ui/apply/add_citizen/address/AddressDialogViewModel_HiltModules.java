/*
 * Registers AddressDialogViewModel with Hilt's view-model maps. KeyModule contributes a constant
 * true under the class key, and BindsModule binds the injected instance to the same key as a
 * ViewModel.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddressDialogViewModel_HiltModules {
  /**
   * Private constructor: this outer class only groups the two nested modules.
   */
  private AddressDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddressDialogViewModel.class)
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
    @LazyClassKey(AddressDialogViewModel.class)
    public abstract ViewModel binds(AddressDialogViewModel vm);
  }
}
