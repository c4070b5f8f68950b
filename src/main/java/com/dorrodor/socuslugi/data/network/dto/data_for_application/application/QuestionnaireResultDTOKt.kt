package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem
import java.util.UUID

/**
 * UUID.fromString throws IllegalArgumentException on a malformed questionId or answerId. A null
 * answerId maps to null, not to a failure. Every item starts with sort order 0 and is marked
 * saved, as it comes from an application the server already holds.
 */
fun QuestionnaireResultDTO.toQuestionnaireResultItem(typeId: UUID, citizenId: UUID) = QuestionnaireResultItem(
    qTypeId = typeId,
    questionId = UUID.fromString(questionId),
    citizenId = citizenId,
    sortOrder = 0,
    answerId = answerId?.let { UUID.fromString(it) },
    answerText = answerText,
    isSaved = true
)
