/*
 * Resolves ServiceViewModel.ViewState for Dagger by forwarding get() to the static provide method,
 * which reads it from VsModule.INSTANCE.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.detail.service.ServiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideServiceViewModelFactory implements Factory<ServiceViewModel.ViewState> {
    @Override
    public ServiceViewModel.ViewState get() {
        return provideServiceViewModel();
    }

    public static VsModule_ProvideServiceViewModelFactory create() {
        // Always the one instance from InstanceHolder; the factory has no state, so every caller
        // can share it.
        return InstanceHolder.INSTANCE;
    }

    public static ServiceViewModel.ViewState provideServiceViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideServiceViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideServiceViewModelFactory INSTANCE = new VsModule_ProvideServiceViewModelFactory();
    }
}
