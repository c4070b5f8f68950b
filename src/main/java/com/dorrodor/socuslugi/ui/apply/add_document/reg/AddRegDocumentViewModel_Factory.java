/*
 * Builds AddRegDocumentViewModel objects for Dagger from five providers. Unlike the other dialog
 * factories, it also takes a SavedStateHandle. get() pulls one value from each provider in
 * constructor order and calls newInstance, which invokes the constructor directly. Each call
 * yields a new view model, while the provided dependencies may or may not be shared, depending on
 * their bindings.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.reg;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;
import com.dorrodor.socuslugi.data.repository.application.FilesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class AddRegDocumentViewModel_Factory implements Factory<AddRegDocumentViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  /**
   * This provider supplies the SavedStateHandle passed to each new view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddRegDocumentViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public AddRegDocumentViewModel_Factory(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddRegDocumentViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public AddRegDocumentViewModel get() {
    // The order must stay in step with newInstance and the constructor: repository, files helper,
    // saved state, view state, use cases. Swapping two arguments of the same type would compile
    // and still mix them up.
    return newInstance(applicationRepositoryProvider.get(), filesHelperProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static AddRegDocumentViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddRegDocumentViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    // Static entry point that returns a fresh, uncached factory over the five providers.
    return new AddRegDocumentViewModel_Factory(applicationRepositoryProvider, filesHelperProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  public static AddRegDocumentViewModel newInstance(
      ApplicationRepositoryImpl applicationRepository, FilesHelper filesHelper,
      SavedStateHandle savedStateHandle, AddRegDocumentViewModel.ViewState vs,
      BaseUseCases baseUseCases) {
    // Builds the view model from concrete objects, skipping the providers.
    return new AddRegDocumentViewModel(applicationRepository, filesHelper, savedStateHandle, vs, baseUseCases);
  }
}
