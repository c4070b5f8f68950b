/*
 * Drives a step-by-step questionnaire for one citizen and one questionnaire type, reading both ids
 * from the SavedStateHandle. init loads the citizen, a snapshot of the results and files already
 * saved, and the question list, then initFlow subscribes to two repository flows that rebuild
 * currentQuestions whenever they emit. The answer, text, checkbox, removal and document methods
 * write to the repository and never update _uiState themselves, so the screen only changes once
 * those flows emit. ViewState works out the current question, the step label and the navigation
 * and save flags from currentStep and currentQuestions. save persists the results and remove
 * discards them against the snapshot, and both then send NavigateBack.
 */
package com.dorrodor.socuslugi.ui.apply.act

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.data.repository.application.QuestionnaireRepository
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.IQWAP
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.toPrepareSorted
import com.dorrodor.socuslugi.ui.main.ActivityAction
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Only _uiState and eventChannel are used here, and both come from BaseViewModel.
 */
class ActViewModel @Inject constructor(
    private val questionnaireRepository: QuestionnaireRepository,
    private val applicationRepository: ApplicationRepositoryImpl,
    private val savedStateHandle: SavedStateHandle,
    vs : ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<ActViewModel.ViewState>(vs, baseUseCases) {

    init {
        // Loading starts only when both "citizenId" and "qTypeId" are in the saved state; if
        // either is missing, ViewState keeps its defaults. The outer it is the citizen id, which
        // goes to init as the second argument.
        savedStateHandle.get<UUID>("citizenId")?.let {
            savedStateHandle.get<UUID>("qTypeId")
                ?.let { id ->
                    init(id, it)
                }
        }
    }


    fun init(qTypeId: UUID, citizenId: UUID) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            applicationRepository.getCitizenById(citizenId)
                .also { citizen ->
                    val savedAnswers =
                        questionnaireRepository.getSavedResultsForAct(qTypeId, citizenId)
                    // savedAnswers and savedDocuments are read once, before any edit, and kept
                    // unchanged in the state so that remove() can compare against what existed
                    // when the screen opened.
                    val savedDocuments =
                        questionnaireRepository.getSavedFilesForAct(qTypeId, citizenId)
                    // One-shot read of both question sources, merged and passed through
                    // toPrepareSorted, so the state has questions before the first emission from
                    // the flows.
                    val qWithAnsList =
                        (questionnaireRepository.getQWA(qTypeId) + questionnaireRepository.getAWA(
                            qTypeId
                        ))
                            .toPrepareSorted(qTypeId, citizenId)
                    // getAndUpdate is used as an atomic update, and its return value, the old
                    // state, is ignored.
                    _uiState.getAndUpdate { state ->
                        state.copy(
                            citizen = citizen,
                            savedActResult = savedAnswers,
                            savedActFiles = savedDocuments,
                            qTypeId = qTypeId,
                            currentQuestions = qWithAnsList
                        )
                    }
                    // Called only after the state holds the citizen, so later flow updates that
                    // replace currentQuestions keep the citizen and the snapshots.
                    initFlow(qTypeId, citizenId)
                }
        }
    }

    /**
     * Collection started by initFlow; it is cancelled before a new one starts, so repeated init
     * calls leave a single collector writing currentQuestions.
     */
    private var job: Job? = null

    private fun initFlow(qTypeId: UUID, citizenId: UUID) {
        job?.cancel()
        // combine waits until both flows have emitted once, then runs on every emission of either
        // with the latest value of each. catch logs the error, and after that the flow completes
        // and updates stop.
        job = combine(
            questionnaireRepository.getFlowAWA(qTypeId),
            questionnaireRepository.getFlowQWA(qTypeId)
        ) { answersWithRes, qwa ->
            _uiState.getAndUpdate {
                // Only currentQuestions is replaced; currentStep stays the same, so qwr is taken
                // again at the same index from the new list.
                it.copy(
                    currentQuestions = (answersWithRes + qwa).toPrepareSorted(
                        qTypeId,
                        citizenId
                    )
                )
            }
        }.catch { e -> Timber.e(e.stackTraceToString()) }
            .flowOn(baseUseCases.defaultDispatcher)
            .launchIn(viewModelScope)
    }

    fun save() {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            // The ids come from the saved state, not from ViewState; if either is missing, nothing
            // is saved and no navigation happens.
            savedStateHandle.get<UUID>("citizenId")?.also { citizenId ->
                savedStateHandle.get<UUID>("qTypeId")?.also { qTypeId ->
                    questionnaireRepository.saveActs(qTypeId, citizenId)
                    // Sent only after saveActs returns, in the same coroutine.
                    eventChannel.send(Event.NavigateBack)
                }
            }
        }
    }

    fun remove() {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            // getAndUpdate { it } leaves the state unchanged and returns its current value, so
            // this is a read. The same pattern is used in the methods below.
            val state = _uiState.getAndUpdate { it }
            savedStateHandle.get<UUID>("citizenId")?.also { citizenid ->
                savedStateHandle.get<UUID>("qTypeId")
                    ?.also { qtypeId ->
                        questionnaireRepository.removeNotSavedResults(
                            qtypeId,
                            citizenid,
                            state.savedActResult,
                            state.savedActFiles
                        )
                        // NavigateBack follows removeNotSavedResults in the same coroutine, so it
                        // is sent only after that call returns.
                        eventChannel.send(Event.NavigateBack)
                    }
            }
        }
    }

    /**
     * Records a single-choice answer for the current question. It requires a loaded citizen,
     * because citizenId!! is used, and a non-empty question list.
     */
    fun answer(answer: Answer) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.getAndUpdate { it }
            state.qwr?.also { qwim ->
                state.citizenId!!.let {
                    // parentId links the result to the parent question's result when there is one.
                    // sortOrder is the question's, unlike answerCheckBox, which uses the answer's.
                    QuestionnaireResultItem(
                        parentId = qwim.parent?.resItem?.id,
                        questionId = qwim.question.id,
                        qTypeId = qwim.question.questionnaireType.id,
                        sortOrder = qwim.question.sortOrder,
                        answerId = answer.id,
                        citizenId = it,
                        answerText = null,
                    ).also { item ->
                        questionnaireRepository.fetchRadioResults(
                            item,
                            qwim.answers.mapNotNull { it.resItem?.id }
                        )
                    }
                }
            }
        }
    }

    fun answerText(s: String?) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.getAndUpdate { it }
            state.qwr?.also { qwim ->
                state.citizenId!!.let {
                    // questionId falls back to the question's own id when question.questionId is
                    // null. answerId is also the question's id, because free text has no separate
                    // answer.
                    QuestionnaireResultItem(
                        questionId = qwim.question.questionId ?: qwim.question.id,
                        parentId = qwim.parent?.resItem?.id,
                        answerId = qwim.question.id,
                        citizenId = it,
                        sortOrder = qwim.question.sortOrder,
                        qTypeId = qwim.question.questionnaireType.id,
                        answerText = s
                    ).also { item ->
                        if (!s.isNullOrBlank()) {
                            // Only non-blank text is stored; null, "" or "   " instead deletes the
                            // result built from the same fields.
                            questionnaireRepository.fetchResults(listOf(item))
                        } else {
                            questionnaireRepository.deleteResults(item)
                        }
                    }

                }
            }
        }
    }

    /**
     * Adds a checkbox answer. When the answer has a group, every stored result of the question's
     * answers in that group is deleted first, so one answer per group remains. For example, with A
     * selected in group G, checking B deletes A's result and then stores B. Answers without a
     * group skip the deletion and can coexist.
     */
    fun answerCheckBox(answer: Answer) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.getAndUpdate { it }
            state.qwr?.also { qwr ->
                answer.group?.let { group ->
                    qwr.answers.filter {
                        it.answer.group == group
                    }.mapNotNull { it.result?.result }.forEach {
                        questionnaireRepository.deleteResults(it)
                    }
                }
                state.citizenId!!.let {
                    // Runs after the group deletions in the same coroutine, so the new result is
                    // never among the deleted ones.
                    QuestionnaireResultItem(
                        parentId = qwr.parent?.resItem?.id,
                        questionId = qwr.question.id,
                        qTypeId = qwr.question.questionnaireType.id,
                        sortOrder = answer.sortOrder,
                        answerId = answer.id,
                        citizenId = it,
                        answerText = null,
                    ).also { item ->
                        questionnaireRepository.fetchResults(
                            listOf(item)
                        )
                    }
                }

            }
        }
    }

    fun removeAnswer(answer: Answer) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.getAndUpdate { it }
            state.qwr?.also { qwr ->

                state.citizenId!!.let {
                    // The item has no parentId, and answerText is the answer's text; these are the
                    // fields given to deleteResults.
                    QuestionnaireResultItem(
                        questionId = qwr.question.id,
                        qTypeId = qwr.question.questionnaireType.id,
                        sortOrder = answer.sortOrder,
                        answerId = answer.id,
                        citizenId = it,
                        answerText = answer.text
                    ).also { item ->
                        questionnaireRepository.deleteResults(
                            item
                        )
                    }
                }

            }
        }
    }

    fun removeDocument(answerId: UUID, typeId: UUID) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.getAndUpdate { it }
            state.qwr?.also { qwr ->
                state.citizenId!!.let {
                    // The questionnaire type comes from the current question, not from
                    // state.qTypeId.
                    questionnaireRepository.removeDocumentForAnswer(
                        answerId,
                        it,
                        qwr.question.questionnaireType.id,
                        typeId
                    )
                }
            }
        }
    }

    /**
     * Changes no data. It only sends AddDocument with the ids needed for the document, and the
     * receiver of eventChannel handles the rest. It requires a loaded citizen.
     */
    fun addDocument(
        typeId: UUID,
        typeName: String,
        isScanRequired: Boolean,
        questionId: UUID,
        answerId: UUID,
        resultId: UUID
    ) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.getAndUpdate { it }
            state.qwr?.also { qwr ->
                eventChannel.send(
                    Event.AddDocument(
                        citizenId = state.citizenId!!,
                        typeId = typeId,
                        typeName = typeName,
                        isScanRequired = isScanRequired,
                        questionId = questionId,
                        answerId = answerId,
                        qTypeId = qwr.question.questionnaireType.id,
                        resultId = resultId
                    )
                )
            }
        }
    }


    fun expand() {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.getAndUpdate { it }
            // Nothing happens without a current question; otherwise that question object is passed
            // to questionnaireRepository.expand.
            state.qwr?.also { qwr ->
                qwr.question?.also { expand ->
                    questionnaireRepository.expand(expand)
                }
            }
        }

    }

    fun showDatePicker(picker: MaterialDatePicker<Long>, tag: String) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            // The picker is forwarded as an ActivityAction through baseUseCases rather than
            // through this model's eventChannel.
            baseUseCases.send(ActivityAction.ShowDatePicker(picker, tag))
        }
    }

    fun setStep(position: Int) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            // Only the step changes; every flag in ViewState is recomputed, because copy builds a
            // new instance.
            _uiState.getAndUpdate { it.copy(currentStep = position) }
        }
    }

    /**
     * One-off events sent through eventChannel, separate from the persistent ViewState.
     */
    sealed class Event : EventBase() {
        object NavigateBack : Event()

        data class AddDocument(
            val citizenId: UUID,
            val typeId: UUID,
            val typeName: String,
            val isScanRequired: Boolean,
            val questionId: UUID,
            val answerId: UUID,
            val qTypeId: UUID,
            val resultId: UUID
        ) :
            Event()
    }

    /**
     * The properties in the class body are computed once, when an instance is built, from the
     * constructor values. Each copy therefore recomputes them, and they take no part in equals or
     * hashCode.
     */
    data class ViewState(
        val currentStep: Int = 0,
        val citizen: Citizen? = null,
        val savedActResult: List<QuestionnaireResultItem> = emptyList(),
        val savedActFiles: List<FileAct> = listOf(),
        val qTypeId: UUID? = null,
        val currentQuestions: List<IQWAP> = emptyList()
    ) :
        ViewStateBase() {


        val citizenId =
            citizen?.id
        /**
         * The question at currentStep; with three questions and currentStep 1, this is the second.
         * It is null only while the list is empty.
         */
        val qwr =
            if (currentQuestions.isNotEmpty()) currentQuestions[currentStep] else currentQuestions.firstOrNull()
        /**
         * The label is one-based: step 0 shows "Вопрос 1".
         */
        val stepForm = "Вопрос ${currentStep + 1}"
        val isButtonBack = currentStep > 0
        /**
         * Next is enabled when the current question has a result or is explicitly not required,
         * every required document is added, and a later question exists. With four questions
         * (lastIndex 3), it is false on step 3, where buttonSave applies instead.
         */
        val isButtonNext =
            (qwr?.getResults()?.isNotEmpty() == true || qwr?.question?.isRequired == false) && notContainsNotAddedRequiredDocument() && currentStep < currentQuestions.lastIndex

        /**
         * Returns true when every answer of the current question that is both chosen and
         * document-required has an added document. With no such answers, all() over the empty list
         * returns true.
         */
        private fun notContainsNotAddedRequiredDocument(): Boolean {

            // The answer ids that currently have a result, meaning the chosen answers.
            val answerIdsWithRes = qwr?.getResults()?.map {
                it.result.answerId
            } ?: listOf()

            val answerIdsWithDocs =
                qwr?.answers?.filter {
                    answerIdsWithRes.contains(it.answer.id) && it.answer.isDocumentRequired
                } ?: listOf()


            // The answer ids of documents marked as added; documents not yet added do not count.
            val addedDocsAnswerIds =
                qwr?.getAllDocuments()?.filter { it.isDocAdded }?.map { it.answerId } ?: emptyList()

            return answerIdsWithDocs.all { addedDocsAnswerIds.contains(it.answer.id) }

        }

        /**
         * The save flag, shown only on the last step. It uses the same result, not-required and
         * document checks as isButtonNext, applied to the last question, which at that step is
         * qwr.
         */
        val buttonSave =
            currentStep == currentQuestions.lastIndex && (currentQuestions.last().getResults().isNotEmpty() || !currentQuestions.last().question.isRequired) && notContainsNotAddedRequiredDocument()
        /**
         * The questions shown so far: up to the current step, plus the next one when Next is
         * enabled. At step 1 this is indices 0..2 when Next is enabled and 0..1 otherwise.
         */
        val prepare = currentQuestions.filterIndexed { index, _ ->
            when {
                isButtonNext -> {
                    index <= currentStep + 1
                }

                else -> {
                    index <= currentStep
                }
            }
        }
        /**
         * True when the current question has any documents, whether added or not.
         */
        val isHelperVisible =
            !qwr?.getAllDocuments().isNullOrEmpty()

        /**
         * Built on each read from the last name (empty when missing) plus the first letters of the
         * first and middle names with periods. Last name L, first name starting with A and middle
         * name starting with B give "Анкета L A. B."; with no citizen it is "Анкета ".
         */
        val title: String
            get() = "Анкета ${citizen?.lastName ?: ""}" +
                    (if (citizen?.firstName?.firstOrNull() != null)
                        " ${citizen?.firstName?.firstOrNull()}."
                    else "") +
                    if (citizen?.middleName?.firstOrNull() != null)
                        " ${citizen?.middleName?.firstOrNull()}."
                    else ""
    }
}
