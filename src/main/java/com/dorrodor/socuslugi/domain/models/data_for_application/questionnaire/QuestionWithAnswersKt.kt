/*
 * Narrows a QuestionWithAnswers to one qTypeId and citizen, giving one parent, filtered answers
 * and one result.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import java.util.UUID

fun QuestionWithAnswers.toQuestionWithAnswersP(
    qTypeId: UUID,
    citizenId: UUID,
): QuestionWithAnswersP {
    return QuestionWithAnswersP(
        question = question,
        parent = parents.firstOrNull { item -> item.answer.qTypeId == qTypeId }?.let { answer ->
            answer.toAnswerForResult(
                qTypeId = qTypeId,
                citizenId = citizenId
            )
        },
        answers = answers.filter { item ->
            item.answer.qTypeId == qTypeId
        }.map { answerWithResults ->
            answerWithResults.toAnswerForResult(
                qTypeId = qTypeId,
                citizenId = citizenId
            )
        },
        result = results.firstOrNull { item ->
            item.result.qTypeId ==qTypeId && item.result.citizenId == citizenId
        }
    )
}
