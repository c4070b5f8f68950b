/*
 * Builds ServicesViewModel instances for Dagger from four providers: a repository of services to
 * receive, an app state repository, a view state object and a set of base use cases. get resolves
 * every provider at the moment it is called and hands the results to newInstance, which calls the
 * constructor directly. create only wraps the providers and resolves nothing.
 */
package com.dorrodor.socuslugi.ui.services;

import com.dorrodor.socuslugi.data.repository.ServiceToReceiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;
import ru.brivonix.common.data.repositories.CAppStateRepository;

public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  /**
   * Providers are stored instead of resolved values, so no dependency is fetched until get runs.
   */
  private final Provider<ServiceToReceiveRepository> serviceToReceiveRepositoryProvider;

  private final Provider<CAppStateRepository> appStateRepositoryProvider;

  private final Provider<ServicesViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public ServicesViewModel_Factory(
      Provider<ServiceToReceiveRepository> serviceToReceiveRepositoryProvider,
      Provider<CAppStateRepository> appStateRepositoryProvider,
      Provider<ServicesViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.serviceToReceiveRepositoryProvider = serviceToReceiveRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public ServicesViewModel get() {
    // Each call asks every provider again, so whether two ViewModels share a repository or view
    // state depends on how those providers are scoped, not on this class.
    return newInstance(serviceToReceiveRepositoryProvider.get(), appStateRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static ServicesViewModel_Factory create(
      Provider<ServiceToReceiveRepository> serviceToReceiveRepositoryProvider,
      Provider<CAppStateRepository> appStateRepositoryProvider,
      Provider<ServicesViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new ServicesViewModel_Factory(serviceToReceiveRepositoryProvider, appStateRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  public static ServicesViewModel newInstance(
      ServiceToReceiveRepository serviceToReceiveRepository,
      CAppStateRepository appStateRepository, ServicesViewModel.ViewState vs,
      BaseUseCases baseUseCases) {
    // Argument order must match the ServicesViewModel constructor; all four parameter types
    // differ, so a mismatch fails to compile rather than mis-wiring.
    return new ServicesViewModel(serviceToReceiveRepository, appStateRepository, vs, baseUseCases);
  }
}
