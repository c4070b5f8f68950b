/*
 * Builds AddActDialogViewModel objects for Dagger. The constructor keeps one Provider for each
 * dependency. Each get() call asks every provider for a value and passes the four values to
 * newInstance, which calls the view model constructor. Whether a provider hands back a new or a
 * shared object depends on how that dependency is bound.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act;

import com.dorrodor.socuslugi.data.repository.application.FilesHelper;
import com.dorrodor.socuslugi.data.repository.application.QuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class AddActDialogViewModel_Factory implements Factory<AddActDialogViewModel> {
  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<AddActDialogViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  public AddActDialogViewModel_Factory(
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<AddActDialogViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public AddActDialogViewModel get() {
    // The providers are read in constructor-argument order: repository, files helper, view state,
    // then base use cases. newInstance always calls new, so every get() returns a separate view
    // model.
    return newInstance(questionnaireRepositoryProvider.get(), filesHelperProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  public static AddActDialogViewModel_Factory create(
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<AddActDialogViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    // Static alternative to the constructor. Nothing is cached, so two calls produce two
    // independent factories wrapping the same providers.
    return new AddActDialogViewModel_Factory(questionnaireRepositoryProvider, filesHelperProvider, vsProvider, baseUseCasesProvider);
  }

  public static AddActDialogViewModel newInstance(
      QuestionnaireRepository questionnaireRepository, FilesHelper filesHelper,
      AddActDialogViewModel.ViewState vs, BaseUseCases baseUseCases) {
    // Takes ready objects instead of providers, so a caller that already holds the four
    // dependencies can build the view model without going through get().
    return new AddActDialogViewModel(questionnaireRepository, filesHelper, vs, baseUseCases);
  }
}
