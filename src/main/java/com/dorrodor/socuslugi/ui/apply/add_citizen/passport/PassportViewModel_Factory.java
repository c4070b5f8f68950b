/*
 * Builds PassportViewModel instances for Dagger from four providers: the application repository, a
 * SavedStateHandle, a ViewState and BaseUseCases. The constructor only keeps the providers. Each
 * get() asks every provider for its value and passes the values to newInstance, which calls the
 * view model constructor, so each call gives a new view model. create is the static entry point
 * through which the graph obtains the factory.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.passport;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class PassportViewModel_Factory implements Factory<PassportViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PassportViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public PassportViewModel_Factory(Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PassportViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  /**
   * Dependencies are fetched per call, not when the factory is made, so a provider is not touched
   * until a view model is requested.
   */
  @Override
  public PassportViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static PassportViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PassportViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new PassportViewModel_Factory(applicationRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Must mirror the PassportViewModel constructor's order: repository, state handle, view state,
   * use cases.
   */
  public static PassportViewModel newInstance(ApplicationRepositoryImpl applicationRepository,
      SavedStateHandle savedStateHandle, PassportViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new PassportViewModel(applicationRepository, savedStateHandle, vs, baseUseCases);
  }
}
