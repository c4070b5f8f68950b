/*
 * Drives a multi-step application wizard: on creation it reads a service type id, a title and an
 * optional application id from saved state and loads everything the form needs. init clears the
 * application repository and fetches reference data for the service type. It derives citizens, the
 * delegate, questionnaire data and payment data from that result and pushes each into the
 * application and questionnaire repositories. If an application id was given, it then overlays
 * that saved application. Only after both stages succeed does calculateList start turning the step
 * view models' validity and the stored application into the visible step list, from which
 * ViewState derives the current step, its title and the navigation buttons.
 */
package com.dorrodor.socuslugi.ui.apply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.network.dto.data_for_application.CitizenDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.toQuestionnaireResultItem
import com.dorrodor.socuslugi.data.repository.FiasRepositoryImpl
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.data.repository.application.QuestionnaireRepository
import com.dorrodor.socuslugi.domain.models.Application
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.CitizenWithQuestion
import com.dorrodor.socuslugi.domain.models.data_for_application.Delegate
import com.dorrodor.socuslugi.domain.models.data_for_application.Dictionaries
import com.dorrodor.socuslugi.domain.models.data_for_application.MasterItem
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithResult
import com.dorrodor.socuslugi.ui.apply.step1.DepartmentViewModel
import com.dorrodor.socuslugi.ui.apply.step2.RoleViewModel
import com.dorrodor.socuslugi.ui.apply.step3.CitizenGroupViewModel
import com.dorrodor.socuslugi.ui.apply.step4.RepresentativeViewModel
import com.dorrodor.socuslugi.ui.apply.step5.DocumentsViewModel
import com.dorrodor.socuslugi.ui.apply.step6.ReqViewModel
import com.dorrodor.socuslugi.ui.apply.step7.CitizensViewModel
import com.dorrodor.socuslugi.ui.apply.step_end.SendApplyViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.toUUID
import timber.log.Timber

/**
 * Exposes the step view models as public properties so screens can reach each step's state;
 * calculateList combines seven of their uiState flows, all except sendApplyViewModel.
 */
class ApplyViewModel @Inject constructor(
    private val fiasRepository: FiasRepositoryImpl,
    private val applicationRepository: ApplicationRepositoryImpl,
    savedStateHandle: SavedStateHandle,
    private val questionnaireRepository: QuestionnaireRepository,
    val departmentViewModel: DepartmentViewModel,
    val roleViewModel: RoleViewModel,
    val citizenGroupViewModel: CitizenGroupViewModel,
    val representativeViewModel: RepresentativeViewModel,
    val documentsViewModel: DocumentsViewModel,
    val reqViewModel: ReqViewModel,
    val citizensViewModel: CitizensViewModel,
    val sendApplyViewModel: SendApplyViewModel,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<ApplyViewModel.ViewState>(vs, baseUseCases) {
    init {
        val id = savedStateHandle.get<String>("id")?.toUUID()
        val title = savedStateHandle.get<String>("title")
        val applicationId = savedStateHandle.get<String>("applicationId")?.toUUID()
        // Loading starts only when both id and title are non-null; a null applicationId just means
        // no saved application is overlaid.
        if (id != null && title != null) {
            init(
                serviceTypeId = id,
                title = title,
                applicationId = applicationId
            )
        }
    }

    fun init(
        serviceTypeId: UUID,
        title: String,
        applicationId: UUID? = null
    ) {
        viewModelScope.launch(defaultDispatcher) {
            // Any exception in either stage lands in onFailure, which clears isLoad and shows a
            // dialog. This includes getOrThrow on a failed result and UUID.fromString on a
            // malformed id.
            runCatching {
                _uiState.update {
                    it.copy(isLoad = true)
                }
                withContext(ioDispatcher) {
                    // Runs first so the fetch calls below fill an emptied repository.
                    applicationRepository.clear()
                }

                val dataForApplicationResult = withContext(ioDispatcher) {
                    applicationRepository.loadDataForApplication(serviceTypeId)
                }

                // On failure, nothing is stored and the load failure is passed on to onFailure.
                dataForApplicationResult.getOrThrow()
                // getOrThrow above has already thrown on failure, so this block runs whenever
                // execution reaches it.
                dataForApplicationResult.onSuccess { result ->
                    clearCounter()

                    // A failed country load does not abort: getOrNull in the dictionaries leaves
                    // countryTypes null.
                    val countriesResult = withContext(ioDispatcher) {
                        fiasRepository.loadCountries()
                    }

                    // Basis citizens are marked as not deletable here, before both the delegate
                    // and the question matching use the list.
                    val citizens = toNotDeletableCitizen(result.citizens)

                    // The delegate is built from the first basis citizen; with no basis citizen,
                    // nothing is passed to fetchDelegate.
                    val delegate = getDelegate(citizens)

                    val departments = result.departments?.map { it.toDepartment() } ?: emptyList()

                    val documentTypes = result.allDocumentTypes

                    val pairQuestionAnswers = result.data

                    // Sorting happens before storing and before per-citizen filtering, so each
                    // citizen's question list keeps sortOrder.
                    val questions = pairQuestionAnswers.first.sortedBy { it.sortOrder }
                    val answers = pairQuestionAnswers.second

                    val questionTypes = questions.map { it.questionnaireType }

                    val transferMethods = result.transferMethods
                    val transferDetails =
                        result.transferDetails?.map { it.toTransferDetail() } ?: emptyList()
                    val creditOrganizations =
                        result.creditOrganizations?.map { it.toCreditOrganization() } ?: emptyList()
                    // Accounts come from the same transferDetails list, with details lacking an
                    // account dropped. For example, three details with one missing account give
                    // two accounts.
                    val accounts =
                        result.transferDetails?.mapNotNull { it.account?.toAccount() } ?: emptyList()

                    val relationships = result.relationships ?: emptyList()

                    val dictionaries = Dictionaries(
                        relationshipTypes = relationships,
                        citizenshipTypes = result.citizenshipTypes,
                        genderTypes = result.genderTypes,
                        passportTypes = result.passportTypes,
                        countryTypes = countriesResult.getOrNull(),
                        documentTypes = documentTypes,
                        questionnaireTypes = questionTypes,
                        transferMethods = transferMethods
                    )

                    delegate?.let {
                        applicationRepository.fetchDelegate(listOf(it))
                    }
                    applicationRepository.fetchCitizens(citizens)
                    applicationRepository.fetchDepartments(departments)
                    applicationRepository.fetchDictionaries(dictionaries)
                    questionnaireRepository.fetchQuestions(questions)
                    questionnaireRepository.fetchAnswers(answers)
                    applicationRepository.fetchTransferDetails(transferDetails)
                    applicationRepository.fetchCreditOrganizations(creditOrganizations)
                    applicationRepository.fetchAccounts(accounts)
                    val documentRubrics =
                        result.documentRubrics?.map { it.toDocumentRubric() } ?: emptyList()
                    val isPayable = result.isPayable

                    val citizenWithQuestion = citizens.map { citizen ->
                        val relationship = citizen.relationship
                        // A question belongs to the citizen by relationship, as the basis citizen (1) or as the service basis (3)
                        val filteredQuestions = questions.filter { question ->
                            val owner = question.questionnaireType.documentOwner
                            (relationship != null && owner == relationship.id) || (citizen.isBasis && owner == 1) || (citizen.isServiceBasis && owner == 3)
                        }.map { QuestionWithResult(it, null) }
                        // Citizens with no matching question are filtered out, so isAct below is
                        // true only if at least one citizen got a question.
                        CitizenWithQuestion(
                            citizen = citizen,
                            questions = filteredQuestions
                        )
                    }.filter { it.questions.isNotEmpty() }

                    // qType and serviceTypeId both receive serviceTypeId; citizenGroupType is
                    // passed through from the loaded data.
                    applicationRepository.fetchApplication(
                        Application(
                            isDocuments = documentRubrics.isNotEmpty(),
                            isPayment = isPayable,
                            isAct = citizenWithQuestion.isNotEmpty(),
                            qType = serviceTypeId,
                            serviceTypeId = serviceTypeId,
                            serviceTitle = title,
                            citizenGroupType = result.citizenGroupType
                        )
                    )
                }

                // The saved application is applied on top of the freshly stored reference data, so
                // this stage must follow the first one.
                if (applicationId != null) {
                    val loadApplicationResult = withContext(baseUseCases.ioDispatcher) {
                        applicationRepository.loadApplication(applicationId)
                    }

                    loadApplicationResult.getOrThrow()
                    loadApplicationResult.onSuccess { result ->
                        clearCounter()
                        // Each questionnaire's results are flattened into one list, each item
                        // tagged with that questionnaire's typeId and citizenId. For example,
                        // questionnaires with 3 and 2 results give 5 items.
                        val results = result.questionnaires.orEmpty().flatMap { dto ->
                            dto.results.map {
                                it.toQuestionnaireResultItem(
                                    typeId = UUID.fromString(dto.typeId),
                                    citizenId = UUID.fromString(dto.citizenId)
                                )
                            }
                        }

                        val delegate = result.delegate?.toDelegate()
                        delegate?.let {
                            applicationRepository.fetchDelegate(listOf(delegate))
                        }
                        // Results are stored before the saved application's citizens replace the
                        // list, and bindResults runs only after both the results and the citizens
                        // are in place.
                        questionnaireRepository.fetchResults(results)
                        applicationRepository.checkDepartment(departmentId = UUID.fromString(result.departmentId))
                        applicationRepository.fetchCitizens(toNotDeletableCitizen(result.citizens))
                        questionnaireRepository.bindResults(results)
                        // Marks the application as a clarification with the loaded id as parent.
                        // isApplicant is true exactly when no delegate came with it, which hides
                        // the representative step in calculateList.
                        applicationRepository.updateApplication(
                            number = result.number,
                            isClarification = true,
                            parentId = result.id?.let{UUID.fromString(it)},
                            isApplicant = delegate == null
                        )
                    }
                }

            }.onSuccess {
                // Here this is the launched coroutine's scope, so the combined flow runs as a
                // child of viewModelScope.
                calculateList(this)
                _uiState.update {
                    it.copy(
                        isLoad = false
                    )
                }
            }.onFailure { error ->
                _uiState.update {
                    it.copy(
                        isLoad = false
                    )
                }
                // The error is shown as a dialog after isLoad has been reset, so the loading state
                // never stays on after a failure.
                showError(
                    error,
                    ErrorType.Dialog()
                )
            }
        }
    }

    /**
     * Maps DTOs to citizens, setting isNotDeletable only on basis citizens; a null list yields an
     * empty list.
     */
    private fun toNotDeletableCitizen(citizens: List<CitizenDTO>?) =
        citizens?.map {
            val citizen = it.toCitizen()
            if (citizen.isBasis) {
                citizen.copy(isNotDeletable = true)
            } else {
                citizen
            }
        } ?: emptyList()

    private fun getDelegate(citizens: List<Citizen>): Delegate? {
        val applicant = citizens.firstOrNull { citizen ->
            citizen.isBasis
        } ?: return null
        return Delegate(
            applicant.id,
            applicant.firstName,
            applicant.lastName,
            applicant.middleName,
            applicant.birthDate,
            applicant.passport,
            applicant.gender?.id,
            applicant.snils
        )
    }

    /**
     * Only sets currentStep. ViewState reads items[currentStep] when constructed, so position has
     * to be an index of the current items.
     */
    fun setStep(position: Int) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.update {
                it.copy(
                    currentStep = position,
                )
            }
        }
    }

    /**
     * Recomputes the visible steps whenever any step's state or the stored application changes.
     * The first step is always shown. Role and family steps need a nonzero citizenGroupTypeId and
     * a valid previous step. The representative step needs a valid family step and isApplicant not
     * true. Documents, requisites and questionnaire follow the application flags. The sending step
     * is always shown and never valid.
     */
    private fun calculateList(scope: CoroutineScope) {
        // With eight flows, combine delivers an array in argument order, which is why each element
        // is cast by index; only the first stored Application is used.
        combine(
            departmentViewModel.uiState,
            roleViewModel.uiState,
            citizenGroupViewModel.uiState,
            representativeViewModel.uiState,
            documentsViewModel.uiState,
            reqViewModel.uiState,
            citizensViewModel.uiState,
            applicationRepository.applicationFlow
        ) { flows ->
            arrayOf(
                (flows[0] as DepartmentViewModel.ViewState).isValid,
                (flows[1] as RoleViewModel.ViewState).isValid,
                (flows[2] as CitizenGroupViewModel.ViewState).isValid,
                (flows[3] as RepresentativeViewModel.ViewState).isValid,
                (flows[4] as DocumentsViewModel.ViewState).isValid,
                (flows[5] as ReqViewModel.ViewState).isValid,
                (flows[6] as CitizensViewModel.ViewState).isValid
            ) to (flows[7] as List<Application>).first()
        }.mapLatest { (valid, application) ->

            val result = listOf(
                MasterItem("Выбор подразделения", valid[0], true),
                MasterItem("Выбор роли", valid[1], valid[0] && application.citizenGroupTypeId != 0),
                MasterItem("Выбор членов семьи", valid[2], valid[1] && application.citizenGroupTypeId != 0),
                MasterItem("Представитель", valid[3], valid[2] && application.isApplicant != true),
                MasterItem("Добавление документов", valid[4], application.isDocuments),
                MasterItem("Заполнение реквизитов", valid[5], application.isPayment),
                MasterItem("Анкетирование", valid[6], application.isAct),
                MasterItem("Отправка заявления", false, true)
            ).filter { it.isShow }

            // currentStep is clamped so that items[currentStep] stays in range when steps
            // disappear. For example, step 6 with a new list of 4 items becomes step 3.
            _uiState.update {
                it.copy(
                    items = result,
                    currentStep = it.currentStep.coerceAtMost(result.size - 1)
                )
            }

            result
        }
            .catch { exception -> Timber.e(exception.stackTraceToString()) }
            .flowOn(defaultDispatcher)
            .launchIn(scope)
    }

    /**
     * The default items hold one entry so that items[0] is valid before calculateList first runs.
     */
    data class ViewState(
        val currentStep: Int = 0,
        val isSaving: Boolean = false,
        val items: List<MasterItem> = listOf(MasterItem("Выбор подразделения", false, true)),
        val isLoad: Boolean = true
    ) : ViewStateBase() {
        /**
         * These values are computed once per instance, so each copy in update recomputes them from
         * that copy's items and currentStep.
         */
        val current = items[currentStep]
        /**
         * Steps up to the current one are included, plus the next one only if the current step is
         * valid. For example, with currentStep 2 and a valid current step, indices 0 to 3 remain.
         */
        val prepare = items.filterIndexed { index, _ ->
            if (current.isValid) {
                index <= currentStep + 1
            } else {
                index <= currentStep
            }
        }
        /**
         * The displayed step number is one-based: currentStep 0 shows as step 1.
         */
        val stepTitle = "Шаг ${currentStep + 1} ${current.name}"
        /**
         * The sending step is always invalid, so no next button appears on it.
         */
        val buttonNext = current.isValid
        /**
         * The back button is hidden only on the first step.
         */
        val buttonBack = currentStep != 0
    }
}
