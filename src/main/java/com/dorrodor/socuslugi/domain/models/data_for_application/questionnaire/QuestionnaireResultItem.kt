/*
 * One citizen's answer to a question; a new item gets a random UUID unless given, and starts
 * unsaved.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import java.util.UUID

data class QuestionnaireResultItem(
    val id: UUID = UUID.randomUUID(),
    val parentId: UUID? = null,
    val qTypeId: UUID,
    val questionId: UUID,
    val citizenId: UUID,
    val sortOrder: Int,
    val answerId: UUID?,
    val answerText: String? = null,
    val isSaved: Boolean = false
)
