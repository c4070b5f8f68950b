/*
 * Turns raw IQWA items into prepared IQWAP items for one qTypeId and citizenId. The list version
 * drops items whose isInclude is false.
 */
@file:JvmName("IQWAKt")

package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import java.util.UUID

fun IQWA.toIQWAP(qTypeId: UUID, citizenId: UUID): IQWAP {
    return when(this) {
        is AnswerWithAnswers -> toAnswerWithAnswersP(qTypeId, citizenId)
        is QuestionWithAnswers -> toQuestionWithAnswersP(qTypeId, citizenId)
        else -> error("unknown IQWA type")
    }
}

fun List<IQWA>.toPrepareSorted(qTypeId: UUID, citizenId: UUID): List<IQWAP> {
    return this
        .map { item ->
            item.toIQWAP(qTypeId, citizenId)
        }
        .filter { it.isInclude }
        .sortedWith (
            compareBy<IQWAP> { it.question.rootSortOrder }
                .thenBy { it.question.sortOrder }
        )

}
