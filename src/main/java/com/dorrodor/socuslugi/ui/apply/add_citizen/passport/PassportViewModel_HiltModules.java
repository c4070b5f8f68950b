/*
 * Registers PassportViewModel with Hilt's view-model maps. KeyModule adds a constant true under
 * the class key, and BindsModule maps the same key to the injected instance as a ViewModel.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.passport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PassportViewModel_HiltModules {
  /**
   * The private constructor keeps this a holder for the two nested modules.
   */
  private PassportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PassportViewModel.class)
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
    @LazyClassKey(PassportViewModel.class)
    public abstract ViewModel binds(PassportViewModel vm);
  }
}
