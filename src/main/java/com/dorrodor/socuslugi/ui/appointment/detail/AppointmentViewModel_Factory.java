/*
 * Supplies AppointmentViewModel objects to Dagger from four stored providers: repository,
 * SavedStateHandle, view state and use cases. Each get() call takes one value from every provider
 * and builds a new view model through newInstance, caching nothing itself. The SavedStateHandle
 * comes from its own provider, so a view model receives whatever handle that binding yields at the
 * moment get() runs.
 */
package com.dorrodor.socuslugi.ui.appointment.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.AppointmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class AppointmentViewModel_Factory implements Factory<AppointmentViewModel> {
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppointmentViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public AppointmentViewModel_Factory(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppointmentViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public AppointmentViewModel get() {
    // Providers are asked left to right in constructor order. If one throws, the remaining ones
    // are not called and no view model is built.
    return newInstance(appointmentRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static AppointmentViewModel_Factory create(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppointmentViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new AppointmentViewModel_Factory(appointmentRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  public static AppointmentViewModel newInstance(AppointmentRepository appointmentRepository,
      SavedStateHandle savedStateHandle, AppointmentViewModel.ViewState vs,
      BaseUseCases baseUseCases) {
    return new AppointmentViewModel(appointmentRepository, savedStateHandle, vs, baseUseCases);
  }
}
