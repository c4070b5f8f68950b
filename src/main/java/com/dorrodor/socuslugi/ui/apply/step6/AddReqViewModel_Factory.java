/*
 * Builds AddReqViewModel instances for Dagger from three providers: the application repository,
 * the view state and the base use cases. get asks each provider once per call and forwards the
 * values to newInstance. create only pairs a set of providers with a new factory and resolves
 * nothing itself.
 */
package com.dorrodor.socuslugi.ui.apply.step6;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class AddReqViewModel_Factory implements Factory<AddReqViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<AddReqViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public AddReqViewModel_Factory(Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<AddReqViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  /**
   * The result is never cached here, so two calls give two distinct view models.
   */
  @Override
  public AddReqViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static AddReqViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<AddReqViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new AddReqViewModel_Factory(applicationRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Shared construction point for get and for callers that already hold the three dependencies.
   */
  public static AddReqViewModel newInstance(ApplicationRepositoryImpl applicationRepository,
      AddReqViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new AddReqViewModel(applicationRepository, vs, baseUseCases);
  }
}
