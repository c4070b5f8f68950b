/*
 * Registers AppointmentViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * KeyModule contributes a true flag under that key, and BindsModule maps the same key to the
 * injected view model, typed as ViewModel.
 */
package com.dorrodor.socuslugi.ui.appointment.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentViewModel_HiltModules {
  private AppointmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentViewModel.class)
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
    @LazyClassKey(AppointmentViewModel.class)
    public abstract ViewModel binds(AppointmentViewModel vm);
  }
}
