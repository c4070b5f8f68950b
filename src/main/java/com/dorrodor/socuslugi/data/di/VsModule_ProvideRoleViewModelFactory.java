/*
 * Provides RoleViewModel.ViewState for injection through a singleton factory with no state, whose
 * get() simply forwards to the static provide method.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.apply.step2.RoleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideRoleViewModelFactory implements Factory<RoleViewModel.ViewState> {
    @Override
    public RoleViewModel.ViewState get() {
        return provideRoleViewModel();
    }

    public static VsModule_ProvideRoleViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoleViewModel.ViewState provideRoleViewModel() {
        // Static, so callers can get the value without the factory object; a null module result
        // fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideRoleViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideRoleViewModelFactory INSTANCE = new VsModule_ProvideRoleViewModelFactory();
    }
}
