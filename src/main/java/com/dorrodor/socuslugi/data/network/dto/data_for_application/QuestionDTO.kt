/*
 * Describes one questionnaire question as received in JSON and converts it to the domain Question.
 * The conversion turns each id string into a UUID, including the questionnaire type's id and every
 * answer's id. isRequired falls back to false when its key is absent. It implements IQDTO,
 * exposing questionnaireType, sortOrder, rootSortOrder, level and questionId through that
 * interface.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.IQDTO
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Fields marked Json(ignore) are never read from JSON and keep their defaults after parsing, so
 * rootSortOrder and level have to be filled in with copy() before conversion. A question is its
 * own questionId.
 */
@JsonClass(generateAdapter = true)
data class QuestionDTO(
    val id: String,
    override val questionnaireType: QuestionnaireTypeDTO,
    val text: String?,
    val description: String?,
    val type: Int,
    val parentAnswerId: String?,
    val isRequired: Boolean = false,
    override val sortOrder: Int,
    @Json(ignore = true)
    override val rootSortOrder: Int = 0,
    @Json(ignore = true)
    override val level: Int = 0,
    val answers: List<AnswerDTO>
) : IQDTO {
    /**
     * Has no backing field and reads id on every access, so a copy() with another id changes
     * questionId as well.
     */
    override val questionId: String
        get() = id

    /**
     * UUID.fromString throws IllegalArgumentException for any id not in UUID form, including
     * questionnaireType.id. Answers shrink to their ids; a null text becomes "".
     */
    fun toQuestion(): Question = Question(
        id = UUID.fromString(id),
        qType = type,
        questionnaireType = questionnaireType.toQuestionnaireType(),
        qTypeId = UUID.fromString(questionnaireType.id),
        text = text.orEmpty(),
        description = description,
        type = type,
        parentAnswerId = parentAnswerId?.let { UUID.fromString(it) },
        isRequired = isRequired,
        answers = answers.map { UUID.fromString(it.id) },
        level = level,
        sortOrder = sortOrder,
        rootSortOrder = rootSortOrder
    )
}
