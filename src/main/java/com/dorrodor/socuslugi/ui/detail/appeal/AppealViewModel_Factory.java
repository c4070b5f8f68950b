/*
 * Builds AppealViewModel instances from five providers, one of which supplies a SavedStateHandle.
 * get() resolves every provider on each call and passes the results to newInstance, which calls
 * the AppealViewModel constructor. create is a static form of the constructor, and newInstance can
 * be used alone when the values are already at hand.
 */
package com.dorrodor.socuslugi.ui.detail.appeal;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.DownloadRepository;
import com.dorrodor.socuslugi.data.repository.detail.AppealRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class AppealViewModel_Factory implements Factory<AppealViewModel> {
  private final Provider<DownloadRepository> dataRepositoryProvider;

  private final Provider<AppealRepository> appealRepositoryProvider;

  /**
   * The SavedStateHandle is read from its provider on each get() call, like the other values,
   * rather than captured when the factory is made.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppealViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public AppealViewModel_Factory(Provider<DownloadRepository> dataRepositoryProvider,
      Provider<AppealRepository> appealRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppealViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appealRepositoryProvider = appealRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public AppealViewModel get() {
    // Argument order follows the AppealViewModel constructor: download repository, appeal
    // repository, saved state handle, view state, use cases.
    return newInstance(dataRepositoryProvider.get(), appealRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static AppealViewModel_Factory create(
      Provider<DownloadRepository> dataRepositoryProvider,
      Provider<AppealRepository> appealRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppealViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new AppealViewModel_Factory(dataRepositoryProvider, appealRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  public static AppealViewModel newInstance(DownloadRepository dataRepository,
      AppealRepository appealRepository, SavedStateHandle savedStateHandle, AppealViewModel.ViewState vs,
      BaseUseCases baseUseCases) {
    // Passes the given values straight to the constructor without checks, so nulls reach
    // AppealViewModel unchanged.
    return new AppealViewModel(dataRepository, appealRepository, savedStateHandle, vs, baseUseCases);
  }
}
