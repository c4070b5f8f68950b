/*
 * Supplies ActViewModel.ViewState from ui.apply.act through VsModule.INSTANCE.provideActViewModel,
 * using one shared factory instance that takes no inputs.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.act.ActViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideActViewModelFactory implements Factory<ActViewModel.ViewState> {
    @Override
    public ActViewModel.ViewState get() {
        return provideActViewModel();
    }

    public static VsModule_ProvideActViewModelFactory create() {
        // Returns the same object on every call.
        return InstanceHolder.INSTANCE;
    }

    public static ActViewModel.ViewState provideActViewModel() {
        // Each call asks VsModule again, and a null result throws NullPointerException instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideActViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideActViewModelFactory INSTANCE = new VsModule_ProvideActViewModelFactory();
    }
}
