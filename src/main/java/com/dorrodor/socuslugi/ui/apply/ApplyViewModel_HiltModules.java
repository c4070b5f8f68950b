/*
 * Registers ApplyViewModel in Dagger's multibinding maps under a lazy class key: BindsModule
 * exposes the instance as a ViewModel entry, and KeyModule puts true under the same key.
 */
package com.dorrodor.socuslugi.ui.apply;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplyViewModel_HiltModules {
  private ApplyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApplyViewModel.class)
    public abstract ViewModel binds(ApplyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApplyViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters; the value carries no data.
      return true;
    }
  }
}
