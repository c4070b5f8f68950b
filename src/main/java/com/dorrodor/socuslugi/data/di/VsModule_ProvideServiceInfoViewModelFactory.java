/*
 * Gives Dagger a ServiceInfoViewModel.ViewState on demand; the factory is a lazily built singleton
 * with no fields, and every get() asks VsModule.INSTANCE for a value.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.service_info.ServiceInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideServiceInfoViewModelFactory implements Factory<ServiceInfoViewModel.ViewState> {
    @Override
    public ServiceInfoViewModel.ViewState get() {
        return provideServiceInfoViewModel();
    }

    public static VsModule_ProvideServiceInfoViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ServiceInfoViewModel.ViewState provideServiceInfoViewModel() {
        // Preconditions.checkNotNullFromProvides makes a null from the module fail at once with
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideServiceInfoViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideServiceInfoViewModelFactory INSTANCE = new VsModule_ProvideServiceInfoViewModelFactory();
    }
}
