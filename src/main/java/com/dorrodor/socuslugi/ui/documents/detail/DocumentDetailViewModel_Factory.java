/*
 * Builds a DocumentDetailViewModel from five Provider instances passed in at construction. get
 * draws one value from each provider and hands them to newInstance, which calls the view model
 * constructor directly. create is a static alternative to the public constructor. The factory
 * caches nothing, so each get call yields a new view model; whether the dependencies inside it are
 * shared depends on how each Provider is scoped.
 */
package com.dorrodor.socuslugi.ui.documents.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.DocumentRepository;
import com.dorrodor.socuslugi.data.repository.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDetailViewModel_Factory implements Factory<DocumentDetailViewModel> {
  private final Provider<DocumentRepository> documentsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DownloadRepository> dataRepositoryProvider;

  // Supplies the view model's ViewState; like every other dependency it is drawn again on each get
  // call.
  private final Provider<DocumentDetailViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public DocumentDetailViewModel_Factory(
      Provider<DocumentRepository> documentsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DownloadRepository> dataRepositoryProvider,
      Provider<DocumentDetailViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public DocumentDetailViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order and any side effect of obtaining one dependency happens before the next is requested.
    return newInstance(documentsRepositoryProvider.get(), savedStateHandleProvider.get(), dataRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static DocumentDetailViewModel_Factory create(
      Provider<DocumentRepository> documentsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DownloadRepository> dataRepositoryProvider,
      Provider<DocumentDetailViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new DocumentDetailViewModel_Factory(documentsRepositoryProvider, savedStateHandleProvider, dataRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  // Lets code that already holds the five dependencies build the view model without providers; the
  // values are passed on unchecked, so a null argument reaches the constructor as is.
  public static DocumentDetailViewModel newInstance(DocumentRepository documentsRepository,
      SavedStateHandle savedStateHandle, DownloadRepository dataRepository,
      DocumentDetailViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new DocumentDetailViewModel(documentsRepository, savedStateHandle, dataRepository, vs, baseUseCases);
  }
}
