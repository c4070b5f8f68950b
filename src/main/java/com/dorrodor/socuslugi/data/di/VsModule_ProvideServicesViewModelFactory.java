/*
 * Supplies ServicesViewModel.ViewState to Dagger; create() yields the shared holder instance, and
 * get() returns whatever VsModule.INSTANCE provides after a not-null check.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.services.ServicesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideServicesViewModelFactory implements Factory<ServicesViewModel.ViewState> {
    @Override
    public ServicesViewModel.ViewState get() {
        // There is no caching: two get() calls make two module calls, and whether they yield the
        // same object depends on VsModule.
        return provideServicesViewModel();
    }

    public static VsModule_ProvideServicesViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ServicesViewModel.ViewState provideServicesViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideServicesViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideServicesViewModelFactory INSTANCE = new VsModule_ProvideServicesViewModelFactory();
    }
}
