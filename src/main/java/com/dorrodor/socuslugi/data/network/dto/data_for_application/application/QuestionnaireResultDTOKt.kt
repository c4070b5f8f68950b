package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem
import java.util.UUID

/**
 * UUID.fromString throws IllegalArgumentException on a malformed questionId or answerId. A null
 * answerId maps to null, not to a failure. Every item starts with status 0 and is always
 * mandatory.
 */
fun QuestionnaireResultDTO.toQuestionnaireResultItem(qTypeId: UUID, citizenId: UUID) = QuestionnaireResultItem(
    questionTypeId = qTypeId,
    questionId = UUID.fromString(questionId),
    citizenId = citizenId,
    status = 0,
    answerId = answerId?.let { UUID.fromString(it) },
    answerText = answerText,
    isMandatory = true
)
