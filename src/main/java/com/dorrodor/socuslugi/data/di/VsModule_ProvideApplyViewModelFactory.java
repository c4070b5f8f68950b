/*
 * Supplies ApplyViewModel.ViewState from VsModule.INSTANCE.provideApplyViewModel. The factory
 * holds no state, so create returns a single shared instance.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.ApplyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideApplyViewModelFactory implements Factory<ApplyViewModel.ViewState> {
    @Override
    public ApplyViewModel.ViewState get() {
        return provideApplyViewModel();
    }

    public static VsModule_ProvideApplyViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApplyViewModel.ViewState provideApplyViewModel() {
        // Each call reaches VsModule anew, and a null result throws NullPointerException rather
        // than being passed on.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideApplyViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideApplyViewModelFactory INSTANCE = new VsModule_ProvideApplyViewModelFactory();
    }
}
