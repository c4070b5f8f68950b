/*
 * Builds AddCitizenViewModel instances for Dagger from four providers: an application repository,
 * a SavedStateHandle, a ViewState and BaseUseCases. The constructor only stores the providers.
 * Each get() call asks each provider for a value and passes the values to newInstance, so every
 * call makes a new view model. create is the static entry point the graph uses to make the
 * factory, and newInstance builds a view model directly from values already resolved.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class AddCitizenViewModel_Factory implements Factory<AddCitizenViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddCitizenViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public AddCitizenViewModel_Factory(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddCitizenViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  /**
   * Provider values are resolved here rather than in the constructor, so dependencies are only
   * fetched when a view model is actually requested.
   */
  @Override
  public AddCitizenViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static AddCitizenViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddCitizenViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new AddCitizenViewModel_Factory(applicationRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Argument order must match the AddCitizenViewModel constructor: repository, state handle, view
   * state, use cases.
   */
  public static AddCitizenViewModel newInstance(
      ApplicationRepositoryImpl applicationRepository, SavedStateHandle savedStateHandle,
      AddCitizenViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new AddCitizenViewModel(applicationRepository, savedStateHandle, vs, baseUseCases);
  }
}
