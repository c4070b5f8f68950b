/*
 * Builds one questionnaire act for each pair of citizen and questionnaire type that the citizen
 * owns, filling each question with its saved answer if there is one. The acts are rebuilt whenever
 * citizens, questions or saved results change. An act is edited on another screen reached by
 * navigation, and its saved results come back here through resultFlow.
 */
package com.dorrodor.socuslugi.ui.apply.step7

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.data_for_application.Act
import com.dorrodor.socuslugi.domain.models.data_for_application.CitizenWithQuestion
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithResult
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ViewStateBase
import ru.dorrodor.soft.socuslugi.R

/**
 * Step 7: one questionnaire (act) per citizen and questionnaire type the citizen owns. The step is
 * valid when every act has its required top-level questions answered.
 */
class CitizensViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<CitizensViewModel.ViewState>(vs, baseUseCases) {

    init {
        combine(
            applicationRepository.citizenFlow,
            applicationRepository.questionsFlow,
            applicationRepository.resultFlow
        ) { citizens, questions, results ->
            val types = questions.map { it.questionnaireType }.distinctBy { it.id }
            // Types come from the questions themselves, one per id, in the order first met. Acts
            // are ordered by citizen, then by type. With types T1 and T2, a citizen owning both
            // and another owning only T1 give three acts: two for the first citizen, one for the
            // second. A type that no citizen owns yields no act.
            citizens.flatMap { citizen ->
                types.filter { citizen.isActOwner(it.documentOwner) }.map { type ->
                    Act(
                        citizenWithQuestions = CitizenWithQuestion(
                            citizen = citizen,
                            questions = questions.filter { it.qTypeId == type.id }.map { question ->
                                QuestionWithResult(question, results.firstOrNull {
                                    // A result must match the question, the citizen and the type.
                                    // With no match the question is paired with null, and if
                                    // several match only the first is used.
                                    it.questionId == question.id && it.citizenId == citizen.id &&
                                        it.qTypeId == type.id
                                })
                            }
                        ),
                        questionnaireType = type
                    )
                }
            }
        }.mapLatest { acts ->
            _uiState.update { it.copy(acts = acts) }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    fun toEditAct(citizenId: UUID, questionnaireId: UUID) {
        viewModelScope.launch(defaultDispatcher) {
            // The act to open is named by the pair of ids, because acts exist per citizen and
            // questionnaire type.
            baseUseCases.send(
                BaseActivityAction.Navigate(
                    R.id.action_applyFragment_to_actFragment,
                    bundleOf("citizenId" to citizenId, "qTypeId" to questionnaireId)
                )
            )
        }
    }

    data class ViewState(
        val acts: List<Act> = emptyList()
    ) : ViewStateBase() {
        /**
         * With no acts, for example when no citizen owns any questionnaire type, the step is
         * valid.
         */
        val isValid: Boolean = acts.all { it.citizenWithQuestions.isValid }
    }
}
