/*
 * Supplies AddCitizenViewModel.ViewState: get and the static provideAddCitizenViewModel both end
 * in VsModule.INSTANCE.provideAddCitizenViewModel, with a null check.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.add_citizen.AddCitizenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAddCitizenViewModelFactory implements Factory<AddCitizenViewModel.ViewState> {
    @Override
    public AddCitizenViewModel.ViewState get() {
        return provideAddCitizenViewModel();
    }

    /**
     * No new factory is made per call; every caller shares the InstanceHolder object, which works
     * because get reads no instance state.
     */
    public static VsModule_ProvideAddCitizenViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddCitizenViewModel.ViewState provideAddCitizenViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAddCitizenViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideAddCitizenViewModelFactory INSTANCE = new VsModule_ProvideAddCitizenViewModelFactory();
    }
}
