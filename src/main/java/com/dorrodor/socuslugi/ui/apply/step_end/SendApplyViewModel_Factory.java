/*
 * Supplies SendApplyViewModel objects to Dagger by holding three providers. On every get() call it
 * draws one value from each provider and passes them through newInstance to the constructor. No
 * result is cached, so each call yields a new view model, while sharing of the repository, view
 * state and use cases depends on how their providers are bound.
 */
package com.dorrodor.socuslugi.ui.apply.step_end;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class SendApplyViewModel_Factory implements Factory<SendApplyViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<SendApplyViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public SendApplyViewModel_Factory(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SendApplyViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public SendApplyViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static SendApplyViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SendApplyViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new SendApplyViewModel_Factory(applicationRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Static and free of providers, so code that already holds the three dependencies can build the
   * view model directly, passing them in the constructor's argument order.
   */
  public static SendApplyViewModel newInstance(ApplicationRepositoryImpl applicationRepository,
      SendApplyViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new SendApplyViewModel(applicationRepository, vs, baseUseCases);
  }
}
