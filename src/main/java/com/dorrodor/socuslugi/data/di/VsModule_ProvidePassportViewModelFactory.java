/*
 * Provides PassportViewModel.ViewState. get and the static providePassportViewModel share one path
 * into VsModule.INSTANCE.providePassportViewModel, with a null check.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.add_citizen.passport.PassportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvidePassportViewModelFactory implements Factory<PassportViewModel.ViewState> {
    @Override
    public PassportViewModel.ViewState get() {
        return providePassportViewModel();
    }

    public static VsModule_ProvidePassportViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PassportViewModel.ViewState providePassportViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.providePassportViewModel());
    }

    /**
     * JVM class initialization builds this on the first create call, so only one factory ever
     * exists.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvidePassportViewModelFactory INSTANCE = new VsModule_ProvidePassportViewModelFactory();
    }
}
