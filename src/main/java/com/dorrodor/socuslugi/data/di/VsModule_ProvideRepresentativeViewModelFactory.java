/*
 * Supplies RepresentativeViewModel.ViewState to Dagger: get() and the static provide method both
 * defer to VsModule.INSTANCE, and create() returns the single factory held in InstanceHolder.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.step4.RepresentativeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideRepresentativeViewModelFactory implements Factory<RepresentativeViewModel.ViewState> {
    @Override
    public RepresentativeViewModel.ViewState get() {
        return provideRepresentativeViewModel();
    }

    public static VsModule_ProvideRepresentativeViewModelFactory create() {
        // InstanceHolder is loaded on the first create() call, so the one factory object is built
        // lazily and only once, through class initialisation.
        return InstanceHolder.INSTANCE;
    }

    public static RepresentativeViewModel.ViewState provideRepresentativeViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideRepresentativeViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideRepresentativeViewModelFactory INSTANCE = new VsModule_ProvideRepresentativeViewModelFactory();
    }
}
