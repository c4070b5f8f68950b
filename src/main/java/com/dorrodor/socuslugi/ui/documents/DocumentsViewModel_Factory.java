/*
 * Builds DocumentsViewModel instances for Dagger from four Providers. get() pulls one value from
 * each in constructor order and passes them to newInstance, which calls the DocumentsViewModel
 * constructor.
 */
package com.dorrodor.socuslugi.ui.documents;

import com.dorrodor.socuslugi.data.repository.ActRepository;
import com.dorrodor.socuslugi.data.repository.DocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<ActRepository> actRepositoryProvider;

  private final Provider<DocumentRepository> documentsRepositoryProvider;

  private final Provider<DocumentsViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public DocumentsViewModel_Factory(Provider<ActRepository> actRepositoryProvider,
      Provider<DocumentRepository> documentsRepositoryProvider,
      Provider<DocumentsViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.actRepositoryProvider = actRepositoryProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Providers are asked again on each call, so their own scoping decides whether instances are
    // reused.
    return newInstance(actRepositoryProvider.get(), documentsRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      Provider<ActRepository> actRepositoryProvider,
      Provider<DocumentRepository> documentsRepositoryProvider,
      Provider<DocumentsViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    // Only stores the providers; no value is requested until get() runs.
    return new DocumentsViewModel_Factory(actRepositoryProvider, documentsRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  public static DocumentsViewModel newInstance(ActRepository actRepository,
      DocumentRepository documentsRepository, DocumentsViewModel.ViewState vs,
      BaseUseCases baseUseCases) {
    // The parameter order must match the DocumentsViewModel constructor. A new parameter needs a
    // field, a create parameter and a get() argument as well.
    return new DocumentsViewModel(actRepository, documentsRepository, vs, baseUseCases);
  }
}
