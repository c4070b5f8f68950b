/*
 * Creates CitizenGroupViewModel instances from a repository, a view state and base use cases, each
 * obtained from a Provider captured when the factory is built. Injection calls get, which resolves
 * the providers and delegates to the static newInstance. The static create is the entry point that
 * yields a factory for a given set of providers.
 */
package com.dorrodor.socuslugi.ui.apply.step3;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class CitizenGroupViewModel_Factory implements Factory<CitizenGroupViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<CitizenGroupViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public CitizenGroupViewModel_Factory(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<CitizenGroupViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  /**
   * Resolves the providers on every call and returns a fresh view model each time.
   */
  @Override
  public CitizenGroupViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static CitizenGroupViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<CitizenGroupViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new CitizenGroupViewModel_Factory(applicationRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Keeps the constructor call in one place, so get and any direct caller build the object the
   * same way.
   */
  public static CitizenGroupViewModel newInstance(ApplicationRepositoryImpl applicationRepository,
      CitizenGroupViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new CitizenGroupViewModel(applicationRepository, vs, baseUseCases);
  }
}
