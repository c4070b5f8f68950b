/*
 * Provides AppointmentEditViewModel.ViewState: get delegates to provideAppointmentEditViewModel,
 * which asks VsModule.INSTANCE and fails fast on null. No inputs are needed, so one factory object
 * serves every request.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAppointmentEditViewModelFactory implements Factory<AppointmentEditViewModel.ViewState> {
    @Override
    public AppointmentEditViewModel.ViewState get() {
        return provideAppointmentEditViewModel();
    }

    public static VsModule_ProvideAppointmentEditViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppointmentEditViewModel.ViewState provideAppointmentEditViewModel() {
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAppointmentEditViewModel());
    }

    /**
     * JVM class initialization of this holder creates the factory lazily on the first create call,
     * and only once.
     */
    private static final class InstanceHolder {
        private static final VsModule_ProvideAppointmentEditViewModelFactory INSTANCE = new VsModule_ProvideAppointmentEditViewModelFactory();
    }
}
