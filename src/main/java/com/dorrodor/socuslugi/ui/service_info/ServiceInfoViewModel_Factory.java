/*
 * Builds ServiceInfoViewModel instances for Dagger from five stored providers. Each get call asks
 * every provider for one value and hands them, in constructor order, to newInstance, which calls
 * the ServiceInfoViewModel constructor. create wraps the constructor as a static shortcut. The
 * factory keeps no state of its own, so what instances share follows each provider's scoping.
 */
package com.dorrodor.socuslugi.ui.service_info;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.FrguRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;
import ru.brivonix.common.data.repositories.CPreferenceRepository;

public final class ServiceInfoViewModel_Factory implements Factory<ServiceInfoViewModel> {
  private final Provider<FrguRepository> frguRepositoryProvider;

  private final Provider<CPreferenceRepository> preferenceRepositoryProvider;

  /**
   * Provides the SavedStateHandle for the ViewModel. Because get asks for one per instance, each
   * ViewModel receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the ViewState for each new ServiceInfoViewModel; reuse across instances depends on
   * this binding's scope.
   */
  private final Provider<ServiceInfoViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public ServiceInfoViewModel_Factory(Provider<FrguRepository> frguRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceInfoViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.frguRepositoryProvider = frguRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public ServiceInfoViewModel get() {
    // The argument order must match newInstance: FRGU repository, preference repository, saved
    // state handle, view state, then use cases.
    return newInstance(frguRepositoryProvider.get(), preferenceRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static ServiceInfoViewModel_Factory create(
      Provider<FrguRepository> frguRepositoryProvider,
      Provider<CPreferenceRepository> preferenceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceInfoViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new ServiceInfoViewModel_Factory(frguRepositoryProvider, preferenceRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  public static ServiceInfoViewModel newInstance(FrguRepository frguRepository,
      CPreferenceRepository preferenceRepository, SavedStateHandle savedStateHandle,
      ServiceInfoViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new ServiceInfoViewModel(frguRepository, preferenceRepository, savedStateHandle, vs, baseUseCases);
  }
}
