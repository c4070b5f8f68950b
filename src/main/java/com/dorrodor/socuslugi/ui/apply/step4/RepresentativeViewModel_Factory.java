/*
 * Produces RepresentativeViewModel instances for dependency injection. The factory keeps three
 * providers, for the application repository, the view state and the base use cases. get reads one
 * value from each and passes them to the static newInstance, which runs the constructor. The
 * static create only wraps the given providers in a new factory, so no dependency is resolved
 * until get is called.
 */
package com.dorrodor.socuslugi.ui.apply.step4;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class RepresentativeViewModel_Factory implements Factory<RepresentativeViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<RepresentativeViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public RepresentativeViewModel_Factory(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<RepresentativeViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  /**
   * A new RepresentativeViewModel is returned on each call, because this class holds no instance
   * of its own.
   */
  @Override
  public RepresentativeViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static RepresentativeViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<RepresentativeViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new RepresentativeViewModel_Factory(applicationRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  public static RepresentativeViewModel newInstance(ApplicationRepositoryImpl applicationRepository,
      RepresentativeViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new RepresentativeViewModel(applicationRepository, vs, baseUseCases);
  }
}
