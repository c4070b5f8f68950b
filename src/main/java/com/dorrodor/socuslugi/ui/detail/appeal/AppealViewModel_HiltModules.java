/*
 * Registers AppealViewModel in the view model injection maps through two Dagger modules.
 * BindsModule maps the AppealViewModel class key to the AppealViewModel binding typed as
 * ViewModel. KeyModule puts a true flag under the same key, marking the class as available for
 * injection.
 */
package com.dorrodor.socuslugi.ui.detail.appeal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppealViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        AppealViewModel.class
    )
    public abstract ViewModel binds(AppealViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        AppealViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }

  private AppealViewModel_HiltModules() {
  }
}
