/*
 * Supplies ReqViewModel instances to Dagger. The constructor or the static create stores three
 * providers, for the application repository, the view state and the base use cases. get resolves
 * one value from each and passes them to newInstance, which is the only place that calls the
 * ReqViewModel constructor.
 */
package com.dorrodor.socuslugi.ui.apply.step6;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class ReqViewModel_Factory implements Factory<ReqViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<ReqViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public ReqViewModel_Factory(Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<ReqViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  /**
   * Returns a new object on each call, while any sharing of the arguments is left to the
   * providers.
   */
  @Override
  public ReqViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static ReqViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<ReqViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new ReqViewModel_Factory(applicationRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Usable directly when the three dependencies are already resolved.
   */
  public static ReqViewModel newInstance(ApplicationRepositoryImpl applicationRepository,
      ReqViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new ReqViewModel(applicationRepository, vs, baseUseCases);
  }
}
