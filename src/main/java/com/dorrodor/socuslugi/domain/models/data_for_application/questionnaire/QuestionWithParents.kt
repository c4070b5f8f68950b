/*
 * Question with every candidate parent answer, reduced to one parent for a given qTypeId.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import java.util.UUID

data class QuestionWithParents(
    val question: Question,
    val parents: List<AnswerWithResults>,
)

fun QuestionWithParents.toQuestionWithPArentP(qTypeId: UUID, citizenId: UUID): QuestionWithParentP {
    /**
     * The first parent with this qTypeId wins; citizenId is only passed into the conversion.
     */
    return QuestionWithParentP(this.question, this.parents.firstOrNull { it.answer.qTypeId == qTypeId }?.toAnswerForResult(qTypeId, citizenId))
}
