/*
 * Builds DocumentsViewModel objects by resolving a repository, a view state and base use cases
 * from providers kept in final fields. create and the constructor only store the providers, so
 * resolution waits until get, which hands the three values to newInstance for the constructor
 * call.
 */
package com.dorrodor.socuslugi.ui.apply.step5;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<DocumentsViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public DocumentsViewModel_Factory(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<DocumentsViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  /**
   * Every call resolves the providers again and returns a newly constructed view model.
   */
  @Override
  public DocumentsViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<DocumentsViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new DocumentsViewModel_Factory(applicationRepositoryProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Static, so callers that already hold resolved values can build the view model without a
   * factory.
   */
  public static DocumentsViewModel newInstance(ApplicationRepositoryImpl applicationRepository,
      DocumentsViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new DocumentsViewModel(applicationRepository, vs, baseUseCases);
  }
}
