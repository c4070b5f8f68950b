/*
 * Hands out AddReqViewModel.ViewState through VsModule.INSTANCE.provideAddReqViewModel. create
 * returns one shared factory, as the class has no fields that could differ between instances.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.step6.AddReqViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAddReqViewModelFactory implements Factory<AddReqViewModel.ViewState> {
    @Override
    public AddReqViewModel.ViewState get() {
        // Every call goes back to VsModule, and nothing is stored.
        return provideAddReqViewModel();
    }

    public static VsModule_ProvideAddReqViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddReqViewModel.ViewState provideAddReqViewModel() {
        // Fails with NullPointerException if VsModule yields null.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAddReqViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideAddReqViewModelFactory INSTANCE = new VsModule_ProvideAddReqViewModelFactory();
    }
}
