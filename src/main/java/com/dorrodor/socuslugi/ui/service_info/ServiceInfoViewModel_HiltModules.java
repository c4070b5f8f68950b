/*
 * Registers ServiceInfoViewModel in two class-keyed multibinding maps. BindsModule maps the
 * ServiceInfoViewModel class to the instance, typed as ViewModel. KeyModule maps the same class to
 * the constant true.
 */
package com.dorrodor.socuslugi.ui.service_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServiceInfoViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, so the class only groups the two modules.
   */
  private ServiceInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ServiceInfoViewModel.class)
    public abstract ViewModel binds(ServiceInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServiceInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
