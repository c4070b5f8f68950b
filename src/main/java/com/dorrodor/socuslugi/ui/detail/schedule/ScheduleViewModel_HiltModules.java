/*
 * Registers ScheduleViewModel in two Dagger maps keyed lazily by its class. BindsModule maps the
 * class to the ViewModel instance, and KeyModule maps the same class to a true flag.
 */
package com.dorrodor.socuslugi.ui.detail.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScheduleViewModel_HiltModules {
  private ScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScheduleViewModel.class)
    public abstract ViewModel binds(ScheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScheduleViewModel.class)
    public static boolean provide() {
      // The flag is fixed at true, so the entry carries no information beyond its key.
      return true;
    }
  }
}
