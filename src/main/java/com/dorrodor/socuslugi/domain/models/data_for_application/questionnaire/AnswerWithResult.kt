/*
 * Pairs an answer with at most one result and lists the answer's document types with file counts
 * from that result.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import com.dorrodor.socuslugi.domain.models.CitizenAndDocument

/**
 * Ответ с привязанным к нему ответом ResItem и анкетами
 */
data class AnswerWithResult(
    val answer: Answer,
    val result: QuestionnaireResWithFiles? = null,
) {
    val resItem = result?.result
    /**
     * Список документов с количеством файлов
     */
    val documents = answer.documentTypes?.mapNotNull {
        // Without a result, every item is dropped, so documents is empty, the same as when
        // documentTypes is null.
        result?.let { result ->

            CitizenAndDocument(
                questionId = result.result.questionId,
                answerId = result.result.answerId,
                resultId = result.result.id,
                documentType = it,
                countDoc = result.files.count { file -> file.typeId == it.id }
            )
        }
    } ?: listOf()
}
