/*
 * Describes how Room loads an Answer with its related rows: answers whose parent_id equals its
 * question_parent_id, answers related through answer_ids to id, and results whose qTypeId equals
 * its id. toAnswerWithAnswersP then narrows these lists to one qTypeId and one citizen.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import androidx.room.Embedded
import androidx.room.Relation
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerContract.ANSWER_IDS
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerContract.ID
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerContract.PARENT_ID
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerContract.QTYPE_ID
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerContract.QUESTION_PARENT_ID
import java.util.UUID

/**
 * None of the relations filter by qTypeId or citizen, so the loaded lists mix all of them until
 * converted.
 */
data class AnswerWithAnswers(
    @Embedded
    override val question: Answer,

    @Relation(
        entity = Answer::class,
        parentColumn = QUESTION_PARENT_ID,
        entityColumn = PARENT_ID,
    )
    override val parents: List<AnswerWithResults>,
    @Relation(
        entity = Answer::class,
        parentColumn = ANSWER_IDS,
        entityColumn = ID,
    )
    override val answers: List<AnswerWithResults>,
    @Relation(
        entity = QuestionnaireRes::class,
        parentColumn = ID,
        entityColumn = QTYPE_ID,
    )
    override val results: List<QuestionnaireResWithFiles>,
):IQWA


fun AnswerWithAnswers.toAnswerWithAnswersP(qTypeId: UUID, citizenId:UUID): AnswerWithAnswersP {
    val question = this.question
    // Only the first parent with the given qTypeId is kept; parent is null when none matches.
    val parent = this.parents.find { it.answer.qTypeId == qTypeId }?.let { it.toAnswerForResult(qTypeId, citizenId) }
    val answers = this.answers
        .filter { it.answer.qTypeId == qTypeId }
        .map { it.toAnswerForResult(qTypeId, citizenId) }
    // First result matching both qTypeId and citizenId, or null if none does.
    val results = this.results.find { it.result.qTypeId == qTypeId && it.result.citizenId == citizenId }
    return  AnswerWithAnswersP(question, parent, answers, results)
}
