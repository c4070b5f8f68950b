/*
 * Puts PaymentViewModel into two Dagger map multibindings under the same LazyClassKey. KeyModule
 * contributes a boolean marker entry, and BindsModule maps that key to the PaymentViewModel
 * instance typed as a ViewModel.
 */
package com.dorrodor.socuslugi.ui.detail.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentViewModel.class)
    public static boolean provide() {
      // The value only marks that the key is present. The class key is what identifies the entry.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentViewModel.class)
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
