/*
 * A questionnaire type with a UUID, an optional name, an integer document owner and a document
 * type UUID.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import java.util.UUID

data class QuestionnaireType(
    val id: UUID,
    val name: String?,
    val documentOwner: Int,
    val documentTypeId: UUID
)
