/*
 * Supplies RoleViewModel objects to Dagger. Three provider fields hold the sources of the
 * repository, the view state and the base use cases, and get combines their values through
 * newInstance. The static create wraps a set of providers, while newInstance builds straight from
 * already resolved values, so both paths end in the same constructor call.
 */
package com.dorrodor.socuslugi.ui.apply.step2;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class RoleViewModel_Factory implements Factory<RoleViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<RoleViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public RoleViewModel_Factory(Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<RoleViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  /**
   * Nothing is cached, so every call yields a separate RoleViewModel; whether its inputs are
   * shared depends on the providers.
   */
  @Override
  public RoleViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static RoleViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<RoleViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new RoleViewModel_Factory(applicationRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  public static RoleViewModel newInstance(ApplicationRepositoryImpl applicationRepository,
      RoleViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new RoleViewModel(applicationRepository, vs, baseUseCases);
  }
}
