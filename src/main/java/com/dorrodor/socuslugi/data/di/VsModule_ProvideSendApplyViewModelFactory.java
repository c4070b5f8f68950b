/*
 * Factory for SendApplyViewModel.ViewState; create() always returns the same instance, and get()
 * hands over VsModule.INSTANCE.provideSendApplyViewModel() after a null check.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.step_end.SendApplyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideSendApplyViewModelFactory implements Factory<SendApplyViewModel.ViewState> {
    @Override
    public SendApplyViewModel.ViewState get() {
        return provideSendApplyViewModel();
    }

    public static VsModule_ProvideSendApplyViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SendApplyViewModel.ViewState provideSendApplyViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideSendApplyViewModel());
    }

    /**
     * The JVM initialises this nested class, and so INSTANCE, only when create() first touches it,
     * and class initialisation runs once even under concurrent calls.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideSendApplyViewModelFactory INSTANCE = new VsModule_ProvideSendApplyViewModelFactory();
    }
}
