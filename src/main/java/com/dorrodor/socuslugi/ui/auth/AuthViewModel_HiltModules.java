/*
 * Registers AuthViewModel in the view model injection maps through two Dagger modules. BindsModule
 * maps the AuthViewModel class key to the AuthViewModel binding typed as ViewModel. KeyModule puts
 * a true flag under the same key, marking the class as available for injection.
 */
package com.dorrodor.socuslugi.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        AuthViewModel.class
    )
    public abstract ViewModel binds(AuthViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        AuthViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }

  private AuthViewModel_HiltModules() {
  }
}
