/*
 * Narrows a question's candidate parents to one parent for a given questionnaire type and citizen.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import java.util.UUID

/**
 * Проходит фильтрацию для структуры Дерево
 */
data class AnswerWithParents(
    val question: Answer,
    val parents: List<AnswerWithResults>,
)

fun AnswerWithParents.toAnswerWithPArentP(qTypeId: UUID, citizenId: UUID) : AnswerWithParentP {
    return AnswerWithParentP(
        question = question,
        parent = parents.find {
            // The first match is used; if none matches, the parent is null.
            it.answer.qTypeId == qTypeId
        }?.toAnswerForResult(qTypeId, citizenId)
    )
}
