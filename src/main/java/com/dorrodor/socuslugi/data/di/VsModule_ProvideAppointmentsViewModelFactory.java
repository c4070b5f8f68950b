/*
 * Provides AppointmentsViewModel.ViewState. get and the static provideAppointmentsViewModel both
 * reach VsModule.INSTANCE.provideAppointmentsViewModel, and the static one adds a non-null check.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.appointment.list.AppointmentsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAppointmentsViewModelFactory implements Factory<AppointmentsViewModel.ViewState> {
    @Override
    public AppointmentsViewModel.ViewState get() {
        return provideAppointmentsViewModel();
    }

    public static VsModule_ProvideAppointmentsViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppointmentsViewModel.ViewState provideAppointmentsViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAppointmentsViewModel());
    }

    /**
     * The JVM initializes this holder only on first access, so the single shared factory is built
     * lazily and never twice.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideAppointmentsViewModelFactory INSTANCE = new VsModule_ProvideAppointmentsViewModelFactory();
    }
}
