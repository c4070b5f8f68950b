/*
 * Provides ProfileViewModel.ViewState from VsModule.INSTANCE.provideProfileViewModel. get
 * delegates to that static method, and the factory, having no fields, exists as one lazily created
 * instance.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.profile.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel.ViewState> {
    @Override
    public ProfileViewModel.ViewState get() {
        return provideProfileViewModel();
    }

    public static VsModule_ProvideProfileViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProfileViewModel.ViewState provideProfileViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideProfileViewModel());
    }

    /**
     * The JVM initializes this holder only on first access to INSTANCE, so the factory is built
     * once, even when several threads make the first create call together.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideProfileViewModelFactory INSTANCE = new VsModule_ProvideProfileViewModelFactory();
    }
}
