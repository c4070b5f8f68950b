/*
 * Supplies MapYandexViewModel.ViewState from VsModule.INSTANCE.provideMapYandexViewModel. The
 * factory has no dependencies, so create returns one shared object.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.map.MapYandexViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideMapYandexViewModelFactory implements Factory<MapYandexViewModel.ViewState> {
    @Override
    public MapYandexViewModel.ViewState get() {
        // Nothing is stored between calls; every get goes back to VsModule through the static
        // method, which checks for null.
        return provideMapYandexViewModel();
    }

    public static VsModule_ProvideMapYandexViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MapYandexViewModel.ViewState provideMapYandexViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideMapYandexViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideMapYandexViewModelFactory INSTANCE = new VsModule_ProvideMapYandexViewModelFactory();
    }
}
