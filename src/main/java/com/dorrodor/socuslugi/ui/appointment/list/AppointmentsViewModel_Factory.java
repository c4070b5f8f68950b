/*
 * Supplies AppointmentsViewModel objects to Dagger from four stored providers, two of which are
 * repositories for appointments and divisions. Each get() call takes a value from every provider
 * and passes all four through newInstance to the constructor, so a new view model results each
 * time. Whether the repositories are shared depends only on their bindings.
 */
package com.dorrodor.socuslugi.ui.appointment.list;

import com.dorrodor.socuslugi.data.repository.AppointmentRepository;
import com.dorrodor.socuslugi.data.repository.DivisionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class AppointmentsViewModel_Factory implements Factory<AppointmentsViewModel> {
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<DivisionRepository> divisionRepositoryProvider;

  private final Provider<AppointmentsViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public AppointmentsViewModel_Factory(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<DivisionRepository> divisionRepositoryProvider,
      Provider<AppointmentsViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.divisionRepositoryProvider = divisionRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public AppointmentsViewModel get() {
    // Java evaluates these calls left to right, matching the constructor order. A provider that
    // throws leaves the later providers uncalled.
    return newInstance(appointmentRepositoryProvider.get(), divisionRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static AppointmentsViewModel_Factory create(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<DivisionRepository> divisionRepositoryProvider,
      Provider<AppointmentsViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new AppointmentsViewModel_Factory(appointmentRepositoryProvider, divisionRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Static and free of providers, so callers holding concrete dependencies can construct the view
   * model directly, passing appointments, divisions, view state and use cases in that order.
   */
  public static AppointmentsViewModel newInstance(AppointmentRepository appointmentRepository,
      DivisionRepository divisionRepository, AppointmentsViewModel.ViewState vs,
      BaseUseCases baseUseCases) {
    return new AppointmentsViewModel(appointmentRepository, divisionRepository, vs, baseUseCases);
  }
}
