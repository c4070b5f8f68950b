/*
 * Picks, from an answer's results, the one for a given questionnaire type and citizen.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import java.util.UUID

data class AnswerWithResults(
    val answer: Answer,
    val results: List<QuestionnaireResWithFiles>,
)

fun AnswerWithResults.toAnswerForResult(qTypeId: UUID, citizenId: UUID): AnswerWithResult {
    return AnswerWithResult(
        answer = answer,
        result = results.find {
            // Both ids must match; the first match is used, otherwise the result is null.
            it.result.qTypeId == qTypeId && it.result.citizenId == citizenId
        }
    )
}
