/*
 * Supplies AuthViewModel.ViewState from VsModule.INSTANCE.provideAuthViewModel via one shared
 * factory that takes no dependencies.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.auth.AuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAuthViewModelFactory implements Factory<AuthViewModel.ViewState> {
    @Override
    public AuthViewModel.ViewState get() {
        return provideAuthViewModel();
    }

    public static VsModule_ProvideAuthViewModelFactory create() {
        // create never allocates; it returns the holder's instance.
        return InstanceHolder.INSTANCE;
    }

    public static AuthViewModel.ViewState provideAuthViewModel() {
        // Calls VsModule on every request and throws NullPointerException if it returns null.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAuthViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideAuthViewModelFactory INSTANCE = new VsModule_ProvideAuthViewModelFactory();
    }
}
