/*
 * Holds one answer to a question, given as an answer id, as text or as both, plus optional
 * documents, and converts it to a network DTO.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.QuestionnaireResultDTO
import com.dorrodor.socuslugi.domain.models.data_for_application.Document
import java.util.UUID

data class QuestionnaireResult(
    val questionId: UUID,
    val answerId: UUID? = null,
    val answerText: String? = null,
    val documents: List<Document>? = null,
) {
    /**
     * UUIDs become strings, and a null answerId or documents list stays null rather than empty.
     */
    fun toQuestionnaireResultDTO() = QuestionnaireResultDTO(
        questionId = this.questionId.toString(),
        answerId = this.answerId?.toString(),
        answerText = this.answerText,
        documents = this.documents?.map { it.toDocumentDTO() }
    )
}
