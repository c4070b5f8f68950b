/*
 * Builds AddDocumentDialogViewModel objects for Dagger from four providers: application
 * repository, files helper, view state and base use cases. get() takes one value from each
 * provider and hands them to newInstance, which calls the constructor. It depends on the concrete
 * ApplicationRepositoryImpl class rather than an interface.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.doc;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;
import com.dorrodor.socuslugi.data.repository.application.FilesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class AddDocumentDialogViewModel_Factory implements Factory<AddDocumentDialogViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<AddDocumentDialogViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public AddDocumentDialogViewModel_Factory(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<AddDocumentDialogViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public AddDocumentDialogViewModel get() {
    // Provider order matches the constructor parameters. A new view model is created on every
    // call, even if some providers return shared objects.
    return newInstance(applicationRepositoryProvider.get(), filesHelperProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static AddDocumentDialogViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<AddDocumentDialogViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    // Plain static factory method that wraps the given providers in a new factory without caching.
    return new AddDocumentDialogViewModel_Factory(applicationRepositoryProvider, filesHelperProvider, vsProvider, baseUseCasesProvider);
  }

  public static AddDocumentDialogViewModel newInstance(
      ApplicationRepositoryImpl applicationRepository, FilesHelper filesHelper,
      AddDocumentDialogViewModel.ViewState vs, BaseUseCases baseUseCases) {
    // Lets callers pass already-resolved dependencies directly and skip the providers.
    return new AddDocumentDialogViewModel(applicationRepository, filesHelper, vs, baseUseCases);
  }
}
