/*
 * Pairs a required question id with an answer id, answer text and document list, each of which may
 * be null.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireResultDTO (
    val questionId: String,
    val answerId: String?,
    val answerText: String?,
    val documents: List<DocumentDTO>?
)
