/*
 * Builds an ActViewModel from four Provider instances passed in at construction. get draws one
 * value from each provider and hands them to newInstance, which calls the ActViewModel
 * constructor. create is a static wrapper around the constructor. Nothing is cached, so each get
 * call yields a new view model.
 */
package com.dorrodor.socuslugi.ui.documents.detail.act;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.ActRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActViewModel_Factory implements Factory<ActViewModel> {
  private final Provider<ActRepository> actRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public ActViewModel_Factory(Provider<ActRepository> actRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.actRepositoryProvider = actRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public ActViewModel get() {
    // Arguments follow newInstance's parameter order: repository, saved state, view state, then
    // use cases.
    return newInstance(actRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static ActViewModel_Factory create(Provider<ActRepository> actRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActViewModel.ViewState> vsProvider, Provider<BaseUseCases> baseUseCasesProvider) {
    return new ActViewModel_Factory(actRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  // Static path for callers that already hold the dependencies; the values go to the constructor
  // unchanged, with no null checks.
  public static ActViewModel newInstance(ActRepository actRepository,
      SavedStateHandle savedStateHandle, ActViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new ActViewModel(actRepository, savedStateHandle, vs, baseUseCases);
  }
}
