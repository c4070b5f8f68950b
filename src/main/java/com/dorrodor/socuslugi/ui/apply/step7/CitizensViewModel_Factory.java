/*
 * Supplies CitizensViewModel objects to Dagger. The constructor stores three providers, and every
 * get() call draws one value from each and passes them to the view model constructor through
 * newInstance. Nothing is cached here, so whether the repository, view state and use cases are
 * shared between view models depends only on how each provider is bound.
 */
package com.dorrodor.socuslugi.ui.apply.step7;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class CitizensViewModel_Factory implements Factory<CitizensViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<CitizensViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public CitizensViewModel_Factory(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<CitizensViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public CitizensViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. A
    // provider that throws stops construction before any later provider is called.
    return newInstance(applicationRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static CitizensViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<CitizensViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new CitizensViewModel_Factory(applicationRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  public static CitizensViewModel newInstance(ApplicationRepositoryImpl applicationRepository,
      CitizensViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new CitizensViewModel(applicationRepository, vs, baseUseCases);
  }
}
