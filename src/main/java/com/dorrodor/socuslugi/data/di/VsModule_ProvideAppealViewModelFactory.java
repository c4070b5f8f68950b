/*
 * Provides AppealViewModel.ViewState, forwarding each get to the static provideAppealViewModel,
 * which calls VsModule.INSTANCE and rejects null.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.detail.appeal.AppealViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAppealViewModelFactory implements Factory<AppealViewModel.ViewState> {
    @Override
    public AppealViewModel.ViewState get() {
        return provideAppealViewModel();
    }

    public static VsModule_ProvideAppealViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppealViewModel.ViewState provideAppealViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAppealViewModel());
    }

    /**
     * The JVM initializes this class on the first use of create, so exactly one factory exists
     * however many times create runs.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideAppealViewModelFactory INSTANCE = new VsModule_ProvideAppealViewModelFactory();
    }
}
