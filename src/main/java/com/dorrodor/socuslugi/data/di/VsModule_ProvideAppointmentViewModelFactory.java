/*
 * Supplies AppointmentViewModel.ViewState by calling
 * VsModule.INSTANCE.provideAppointmentViewModel, through a factory with no fields that create
 * shares among all callers.
 */
package com.dorrodor.socuslugi.data.di;

import com.dorrodor.socuslugi.ui.appointment.detail.AppointmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsModule_ProvideAppointmentViewModelFactory implements Factory<AppointmentViewModel.ViewState> {
    @Override
    public AppointmentViewModel.ViewState get() {
        // Nothing is kept between calls, so each get depends entirely on what VsModule returns at
        // that moment.
        return provideAppointmentViewModel();
    }

    public static VsModule_ProvideAppointmentViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppointmentViewModel.ViewState provideAppointmentViewModel() {
        // A null return becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(VsModule.INSTANCE.provideAppointmentViewModel());
    }

    private static final class InstanceHolder {
        private static final VsModule_ProvideAppointmentViewModelFactory INSTANCE = new VsModule_ProvideAppointmentViewModelFactory();
    }
}
