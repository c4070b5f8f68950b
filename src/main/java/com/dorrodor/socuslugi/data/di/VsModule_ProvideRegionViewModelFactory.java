/*
 * Hands Dagger a RegionViewModel.ViewState by asking VsModule.INSTANCE each time get() runs; the
 * factory itself is one shared instance and keeps no state.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.region.RegionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideRegionViewModelFactory implements Factory<RegionViewModel.ViewState> {
    @Override
    public RegionViewModel.ViewState get() {
        return provideRegionViewModel();
    }

    public static VsModule_ProvideRegionViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RegionViewModel.ViewState provideRegionViewModel() {
        // A null from the module becomes a NullPointerException here, so an injected ViewState is
        // never null.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideRegionViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideRegionViewModelFactory INSTANCE = new VsModule_ProvideRegionViewModelFactory();
    }
}
