/*
 * Provides MainViewModel.ViewState through VsModule.INSTANCE.provideMAinViewModel. get forwards to
 * that static method, which rejects null.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.main.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideMAinViewModelFactory implements Factory<MainViewModel.ViewState> {
    @Override
    public MainViewModel.ViewState get() {
        return provideMAinViewModel();
    }

    public static VsModule_ProvideMAinViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MainViewModel.ViewState provideMAinViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideMAinViewModel());
    }

    /**
     * The JVM initializes this class on first access, so the shared factory is created lazily and
     * only once.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideMAinViewModelFactory INSTANCE = new VsModule_ProvideMAinViewModelFactory();
    }
}
