/*
 * Converts a questionnaire answer node parsed by Moshi into the domain Answer, turning string ids
 * into UUIDs. The ignored fields are never read from JSON, so they keep their defaults unless
 * another part of the program sets them, for example through copy.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.IQDTO
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi's generated adapter needs a default value for every property marked with ignore, so each
 * ignored field has one.
 */
@JsonClass(generateAdapter = true)
data class AnswerDTO(
    val id: String,
    val parentId: String?,
    val questionParentId: String? = null,
    @Json(ignore = true)
    override val questionId: String= "",
    val type: Int,
    val text: String,
    val isRequired: Boolean = false,
    override val sortOrder: Int,
    @Json(ignore = true)
    override val rootSortOrder: Int = 0,
    @Json(ignore = true)
    override val level: Int = 0,
    val group: Int? = null,
    val isDocumentRequired: Boolean = false,
    val documentTypes: List<DocumentTypeDTO>?,
    val answers: List<AnswerDTO>?,
    val questions: List<String>?,
    @Json(ignore = true)
    override val questionnaireType: QuestionnaireTypeDTO = QuestionnaireTypeDTO()


) : IQDTO  {
    /**
     * Named codes for values the type field can take.
     */
    companion object {
        const val ANSWER_TYPE_NUMBER = 1
        const val ANSWER_TYPE_CURRENCY = 2
        const val ANSWER_TYPE_TEXT = 3
        const val ANSWER_TYPE_DATE = 4
    }

    /**
     * Each non-null id string must be a valid UUID, because UUID.fromString throws
     * IllegalArgumentException otherwise. Null questions and answers lists become empty lists, but
     * a null documentTypes list stays null.
     */
    fun toAnswer(): Answer {
        // Nested answers are reduced to their ids rather than converted into full Answer objects,
        // and the last argument is always false.
        return Answer(
            UUID.fromString(id),
            parentId?.let { UUID.fromString(it) },
            questionParentId?.let { UUID.fromString(it) },
            type,
            questionnaireType.toQuestionnaireType(),
            UUID.fromString(questionnaireType.id),
            text,
            isRequired,
            group,
            isDocumentRequired,
            (documentTypes?.map { it.toDocumentType() }),
            questions?.map { UUID.fromString(it) }.orEmpty(),
            (answers?.map { UUID.fromString(it.id) }).orEmpty(),
            level,
            sortOrder,
            UUID.fromString(questionId),
            rootSortOrder,
            false

        )
    }
}
