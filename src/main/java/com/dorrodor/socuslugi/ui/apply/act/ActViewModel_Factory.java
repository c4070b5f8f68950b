/*
 * Creates ActViewModel objects from five providers: two repositories, a SavedStateHandle, a
 * ViewState and BaseUseCases. Providers are stored once, and each get() call resolves all five and
 * passes them to newInstance, which invokes the ActViewModel constructor.
 */
package com.dorrodor.socuslugi.ui.apply.act;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;
import com.dorrodor.socuslugi.data.repository.application.QuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class ActViewModel_Factory implements Factory<ActViewModel> {
  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the ActViewModel.ViewState passed to the constructor as vs.
   */
  private final Provider<ActViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  /**
   * Parameter order differs from ApplyViewModel_Factory (the questionnaire repository comes first)
   * and must match create, get and newInstance.
   */
  public ActViewModel_Factory(Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ActViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public ActViewModel get() {
    // Providers are resolved left to right in constructor order; an exception from any of them
    // stops construction before newInstance runs.
    return newInstance(questionnaireRepositoryProvider.get(), applicationRepositoryProvider.get(), savedStateHandleProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached.
   */
  public static ActViewModel_Factory create(
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ActViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new ActViewModel_Factory(questionnaireRepositoryProvider, applicationRepositoryProvider, savedStateHandleProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Builds an ActViewModel directly from ready values for callers that already hold the
   * dependencies; no argument is checked for null here.
   */
  public static ActViewModel newInstance(QuestionnaireRepository questionnaireRepository,
      ApplicationRepositoryImpl applicationRepository, SavedStateHandle savedStateHandle,
      ActViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new ActViewModel(questionnaireRepository, applicationRepository, savedStateHandle, vs, baseUseCases);
  }
}
