/*
 * Converts the DTO to the domain QuestionnaireType, parsing both ids with UUID.fromString, which
 * throws on strings not in UUID form.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireType
import java.util.UUID

fun QuestionnaireTypeDTO.toQuestionnaireType(): QuestionnaireType {
    return QuestionnaireType(
        id = UUID.fromString(this.id),
        name = this.name,
        documentOwner = this.documentOwner,
        documentTypeId = UUID.fromString(this.documentTypeId)
    )
}
