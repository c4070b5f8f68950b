/*
 * Registers AppointmentsViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * KeyModule contributes a true flag under that key, and BindsModule maps the same key to the
 * injected view model, typed as ViewModel.
 */
package com.dorrodor.socuslugi.ui.appointment.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentsViewModel_HiltModules {
  private AppointmentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentsViewModel.class)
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
    @LazyClassKey(AppointmentsViewModel.class)
    public abstract ViewModel binds(AppointmentsViewModel vm);
  }
}
