/*
 * Registers AppointmentEditViewModel in two Dagger map multibindings, each keyed lazily by its
 * class. KeyModule contributes a true flag under that key, and BindsModule maps the same key to
 * the injected view model, typed as ViewModel.
 */
package com.dorrodor.socuslugi.ui.appointment.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentEditViewModel_HiltModules {
  private AppointmentEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentEditViewModel.class)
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
    @LazyClassKey(AppointmentEditViewModel.class)
    public abstract ViewModel binds(AppointmentEditViewModel vm);
  }
}
