/*
 * Builds ServiceViewModel instances for Dagger from five Providers held in fields. get() asks each
 * provider for a value in constructor order and hands the values to newInstance, which calls the
 * ServiceViewModel constructor. The create method only wraps the providers in a new factory.
 */
package com.dorrodor.socuslugi.ui.detail.service;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.DownloadRepository;
import com.dorrodor.socuslugi.data.repository.detail.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  /**
   * Feeds the first constructor argument, which newInstance names dataRepository.
   */
  private final Provider<DownloadRepository> dataRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServiceViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public ServiceViewModel_Factory(Provider<DownloadRepository> dataRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public ServiceViewModel get() {
    // Every call fetches values from all five providers again. Whether each dependency is shared
    // is therefore decided by the Provider passed in, not here.
    return newInstance(dataRepositoryProvider.get(), serviceRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static ServiceViewModel_Factory create(
      Provider<DownloadRepository> dataRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    // Stores the providers without calling them, so building the factory creates no dependencies.
    return new ServiceViewModel_Factory(dataRepositoryProvider, serviceRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  public static ServiceViewModel newInstance(DownloadRepository dataRepository,
      ServiceRepository serviceRepository, SavedStateHandle savedStateHandle,
      ServiceViewModel.ViewState vs, BaseUseCases baseUseCases) {
    // Keep the argument order aligned with the ServiceViewModel constructor. Changing it needs
    // matching changes to the fields, create, get and this method.
    return new ServiceViewModel(dataRepository, serviceRepository, savedStateHandle, vs, baseUseCases);
  }
}
