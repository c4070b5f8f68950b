/*
 * Creates ApplyViewModel objects from fourteen dependency providers: three repositories, a
 * SavedStateHandle, one view model for each application step, a ViewState and BaseUseCases. The
 * constructor or the static create method stores the providers once. Each later get() call pulls
 * one value from every provider and hands them all to newInstance, which calls the ApplyViewModel
 * constructor. Whether get() yields shared or fresh dependencies depends only on how each Provider
 * was bound, not on anything in this class.
 */
package com.dorrodor.socuslugi.ui.apply;

import androidx.lifecycle.SavedStateHandle;

import com.dorrodor.socuslugi.data.repository.FiasRepositoryImpl;
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl;
import com.dorrodor.socuslugi.data.repository.application.QuestionnaireRepository;
import com.dorrodor.socuslugi.ui.apply.step1.DepartmentViewModel;
import com.dorrodor.socuslugi.ui.apply.step2.RoleViewModel;
import com.dorrodor.socuslugi.ui.apply.step3.CitizenGroupViewModel;
import com.dorrodor.socuslugi.ui.apply.step4.RepresentativeViewModel;
import com.dorrodor.socuslugi.ui.apply.step5.DocumentsViewModel;
import com.dorrodor.socuslugi.ui.apply.step6.ReqViewModel;
import com.dorrodor.socuslugi.ui.apply.step7.CitizensViewModel;
import com.dorrodor.socuslugi.ui.apply.step_end.SendApplyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.BaseUseCases;

public final class ApplyViewModel_Factory implements Factory<ApplyViewModel> {
  /**
   * Providers are held instead of values so no dependency is resolved until get() is called. Every
   * field is final and set only in the constructor, so one factory always uses the same fourteen
   * providers.
   */
  private final Provider<FiasRepositoryImpl> fiasRepositoryProvider;

  private final Provider<ApplicationRepositoryImpl> applicationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  /**
   * The eight step providers (packages step1 to step7 plus step_end) each supply a sub-view-model
   * that is passed to the ApplyViewModel constructor next to the repositories and state.
   */
  private final Provider<DepartmentViewModel> departmentViewModelProvider;

  private final Provider<RoleViewModel> roleViewModelProvider;

  private final Provider<CitizenGroupViewModel> citizenGroupViewModelProvider;

  private final Provider<RepresentativeViewModel> representativeViewModelProvider;

  private final Provider<DocumentsViewModel> documentsViewModelProvider;

  private final Provider<ReqViewModel> reqViewModelProvider;

  private final Provider<CitizensViewModel> citizensViewModelProvider;

  private final Provider<SendApplyViewModel> sendApplyViewModelProvider;

  /**
   * Supplies the ApplyViewModel.ViewState handed to the constructor as vs; like every other
   * provider here it is queried once per get() call.
   */
  private final Provider<ApplyViewModel.ViewState> vsProvider;

  private final Provider<BaseUseCases> baseUseCasesProvider;

  /**
   * The parameter order is repeated in create, get and newInstance, and must be changed in all
   * four places together, or the ApplyViewModel constructor will receive its arguments in the
   * wrong positions.
   */
  public ApplyViewModel_Factory(Provider<FiasRepositoryImpl> fiasRepositoryProvider,
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<DepartmentViewModel> departmentViewModelProvider,
      Provider<RoleViewModel> roleViewModelProvider,
      Provider<CitizenGroupViewModel> citizenGroupViewModelProvider,
      Provider<RepresentativeViewModel> representativeViewModelProvider,
      Provider<DocumentsViewModel> documentsViewModelProvider,
      Provider<ReqViewModel> reqViewModelProvider,
      Provider<CitizensViewModel> citizensViewModelProvider,
      Provider<SendApplyViewModel> sendApplyViewModelProvider, Provider<ApplyViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    this.fiasRepositoryProvider = fiasRepositoryProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.departmentViewModelProvider = departmentViewModelProvider;
    this.roleViewModelProvider = roleViewModelProvider;
    this.citizenGroupViewModelProvider = citizenGroupViewModelProvider;
    this.representativeViewModelProvider = representativeViewModelProvider;
    this.documentsViewModelProvider = documentsViewModelProvider;
    this.reqViewModelProvider = reqViewModelProvider;
    this.citizensViewModelProvider = citizensViewModelProvider;
    this.sendApplyViewModelProvider = sendApplyViewModelProvider;
    this.vsProvider = vsProvider;
    this.baseUseCasesProvider = baseUseCasesProvider;
  }

  @Override
  public ApplyViewModel get() {
    return newInstance(fiasRepositoryProvider.get(), applicationRepositoryProvider.get(), savedStateHandleProvider.get(), questionnaireRepositoryProvider.get(), departmentViewModelProvider.get(), roleViewModelProvider.get(), citizenGroupViewModelProvider.get(), representativeViewModelProvider.get(), documentsViewModelProvider.get(), reqViewModelProvider.get(), citizensViewModelProvider.get(), sendApplyViewModelProvider.get(), vsProvider.get(), baseUseCasesProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it caches nothing, so each call
   * returns a new factory holding the given providers.
   */
  public static ApplyViewModel_Factory create(
      Provider<FiasRepositoryImpl> fiasRepositoryProvider,
      Provider<ApplicationRepositoryImpl> applicationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<DepartmentViewModel> departmentViewModelProvider,
      Provider<RoleViewModel> roleViewModelProvider,
      Provider<CitizenGroupViewModel> citizenGroupViewModelProvider,
      Provider<RepresentativeViewModel> representativeViewModelProvider,
      Provider<DocumentsViewModel> documentsViewModelProvider,
      Provider<ReqViewModel> reqViewModelProvider,
      Provider<CitizensViewModel> citizensViewModelProvider,
      Provider<SendApplyViewModel> sendApplyViewModelProvider, Provider<ApplyViewModel.ViewState> vsProvider,
      Provider<BaseUseCases> baseUseCasesProvider) {
    return new ApplyViewModel_Factory(fiasRepositoryProvider, applicationRepositoryProvider, savedStateHandleProvider, questionnaireRepositoryProvider, departmentViewModelProvider, roleViewModelProvider, citizenGroupViewModelProvider, representativeViewModelProvider, documentsViewModelProvider, reqViewModelProvider, citizensViewModelProvider, sendApplyViewModelProvider, vsProvider, baseUseCasesProvider);
  }

  /**
   * Builds an ApplyViewModel directly from ready values, bypassing the providers. get() delegates
   * here so that the construction call exists in one place. No argument is checked for null before
   * it is passed on.
   */
  public static ApplyViewModel newInstance(FiasRepositoryImpl fiasRepository,
      ApplicationRepositoryImpl applicationRepository, SavedStateHandle savedStateHandle,
      QuestionnaireRepository questionnaireRepository,
      DepartmentViewModel departmentViewModel, RoleViewModel roleViewModel,
      CitizenGroupViewModel citizenGroupViewModel,
      RepresentativeViewModel representativeViewModel, DocumentsViewModel documentsViewModel,
      ReqViewModel reqViewModel, CitizensViewModel citizensViewModel,
      SendApplyViewModel sendApplyViewModel, ApplyViewModel.ViewState vs, BaseUseCases baseUseCases) {
    return new ApplyViewModel(fiasRepository, applicationRepository, savedStateHandle, questionnaireRepository, departmentViewModel, roleViewModel, citizenGroupViewModel, representativeViewModel, documentsViewModel, reqViewModel, citizensViewModel, sendApplyViewModel, vs, baseUseCases);
  }
}
