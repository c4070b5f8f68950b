/*
 * Supplies AddressDialogViewModel.ViewState by calling
 * VsModule.INSTANCE.provideAddressDialogViewModel, with no inputs and one lazily built factory
 * shared by all callers.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAddressDialogViewModelFactory implements Factory<AddressDialogViewModel.ViewState> {
    @Override
    public AddressDialogViewModel.ViewState get() {
        return provideAddressDialogViewModel();
    }

    public static VsModule_ProvideAddressDialogViewModelFactory create() {
        // Returns the same instance on every call.
        return InstanceHolder.INSTANCE;
    }

    public static AddressDialogViewModel.ViewState provideAddressDialogViewModel() {
        // The null check turns a null from VsModule into a NullPointerException, so consumers can
        // rely on a non-null ViewState.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAddressDialogViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideAddressDialogViewModelFactory INSTANCE = new VsModule_ProvideAddressDialogViewModelFactory();
    }
}
