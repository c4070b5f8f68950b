/*
 * Registers AddCitizenViewModel with Hilt's view-model maps. KeyModule puts a constant true entry
 * under the class key, and BindsModule maps the same key to the injected instance as a ViewModel.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddCitizenViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder of the two nested modules only.
   */
  private AddCitizenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddCitizenViewModel.class)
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
    @LazyClassKey(AddCitizenViewModel.class)
    public abstract ViewModel binds(AddCitizenViewModel vm);
  }
}
