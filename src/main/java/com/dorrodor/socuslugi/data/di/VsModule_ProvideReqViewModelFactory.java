/*
 * Lets Dagger obtain a ReqViewModel.ViewState; nothing is cached here, so whether callers share
 * one ViewState depends on what VsModule returns each time.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.step6.ReqViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideReqViewModelFactory implements Factory<ReqViewModel.ViewState> {
    @Override
    public ReqViewModel.ViewState get() {
        return provideReqViewModel();
    }

    public static VsModule_ProvideReqViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReqViewModel.ViewState provideReqViewModel() {
        // checkNotNullFromProvides throws rather than passing a null from the module on.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideReqViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideReqViewModelFactory INSTANCE = new VsModule_ProvideReqViewModelFactory();
    }
}
