/*
 * Checks ActViewModel.ViewState.prepare, which decides how far down the current questions the form
 * shows. While a required first question is unanswered, only that question is returned. Once one
 * of its answers carries a result, the next question follows. Questions and answers are built by
 * hand around one QuestionnaireType and one citizen.
 */
package com.dorrodor.socuslugi.ui.apply.act

import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithResult
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithAnswersP
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResWithFiles
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireType
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActViewModelViewStateTest {
    private val type = QuestionnaireType(UUID.randomUUID(), "Анкета", 1, UUID.randomUUID())
    private val citizenId = UUID.randomUUID()

    /**
     * Every question is required and at level 0. Its sortOrder also serves as its rootSortOrder.
     */
    private fun question(sortOrder: Int) = Question(
        id = UUID.randomUUID(), qType = 1, questionnaireType = type, qTypeId = type.id, text = "Вопрос $sortOrder",
        type = 1, isRequired = true, level = 0, sortOrder = sortOrder, rootSortOrder = sortOrder
    )

    /**
     * The answer points at its question through both parentId and questionId, and it shares that
     * question's rootSortOrder.
     */
    private fun answer(question: Question) = Answer(
        id = UUID.randomUUID(), parentId = question.id, type = 1, questionnaireType = type, qTypeId = type.id,
        text = "Да", group = null, questions = emptyList(), answers = emptyList(), level = 1, sortOrder = 0,
        questionId = question.id, rootSortOrder = question.rootSortOrder, isExpanded = false
    )

    @Test
    fun theNextRequiredQuestionShowsOnlyOnceTheCurrentOneIsAnswered() {
        val first = question(0)
        val yes = answer(first)
        // The second question has no answers, and it is expected to appear only after the first is
        // answered.
        val second = QuestionWithAnswersP(question(1), null, emptyList(), null)
        val unanswered = QuestionWithAnswersP(first, null, listOf(AnswerWithResult(yes)), null)
        // AnswerWithResult(yes) without a result counts as unanswered, so prepare stops after the
        // first question.
        assertEquals(listOf(unanswered), ActViewModel.ViewState(currentQuestions = listOf(unanswered, second)).prepare)

        // The result records that the citizen chose yes for the first question.
        val result = QuestionnaireResultItem(
            qTypeId = type.id, questionId = first.id, citizenId = citizenId, sortOrder = 0, answerId = yes.id
        )
        // copy keeps the first question and replaces its answers with one that carries the result.
        val answered = unanswered.copy(answers = listOf(AnswerWithResult(yes, QuestionnaireResWithFiles(result, emptyList()))))
        assertEquals(listOf(answered, second), ActViewModel.ViewState(currentQuestions = listOf(answered, second)).prepare)
    }
}
