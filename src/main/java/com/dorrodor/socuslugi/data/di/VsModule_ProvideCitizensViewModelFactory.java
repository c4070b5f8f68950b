/*
 * Provides CitizensViewModel.ViewState, with get forwarding to the static
 * provideCitizensViewModel, which calls VsModule.INSTANCE and enforces a non-null result.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.step7.CitizensViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideCitizensViewModelFactory implements Factory<CitizensViewModel.ViewState> {
    @Override
    public CitizensViewModel.ViewState get() {
        return provideCitizensViewModel();
    }

    public static VsModule_ProvideCitizensViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CitizensViewModel.ViewState provideCitizensViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideCitizensViewModel());
    }

    /**
     * The nested holder delays building the factory until create is first called, and class
     * initialization guarantees it is built only once.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideCitizensViewModelFactory INSTANCE = new VsModule_ProvideCitizensViewModelFactory();
    }
}
