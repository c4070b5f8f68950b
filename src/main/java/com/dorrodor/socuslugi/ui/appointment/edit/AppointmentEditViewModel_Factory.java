/*
 * Supplies AppointmentEditViewModel objects to Dagger. Three providers are stored at construction,
 * and each get() call draws one repository, view state and use-case value and passes them through
 * newInstance to the view model constructor. No view model is kept, so every call returns a new
 * one.
 */
package com.dorrodor.socuslugi.ui.appointment.edit;

import com.dorrodor.socuslugi.data.repository.AppointmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class AppointmentEditViewModel_Factory implements Factory<AppointmentEditViewModel> {
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<AppointmentEditViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public AppointmentEditViewModel_Factory(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<AppointmentEditViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public AppointmentEditViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being called.
    return newInstance(appointmentRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static AppointmentEditViewModel_Factory create(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<AppointmentEditViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    // Does no work beyond wrapping the providers; none is invoked until get().
    return new AppointmentEditViewModel_Factory(appointmentRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  public static AppointmentEditViewModel newInstance(AppointmentRepository appointmentRepository,
      AppointmentEditViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new AppointmentEditViewModel(appointmentRepository, vs, baseUseCases);
  }
}
