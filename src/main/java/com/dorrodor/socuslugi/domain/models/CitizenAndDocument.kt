/*
 * Links a document type to an optional question answer, a document count and the citizens
 * involved.
 */
package com.dorrodor.socuslugi.domain.models

import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import java.util.UUID

data class CitizenAndDocument(
    val questionId: UUID? = null,
    val answerId: UUID? = null,
    val resultId: UUID? = null,
    val answerText: String? = null,
    val documentType: DocumentType,
    val countDoc: Int = 0,
    val citizens: MutableList<Citizen>? = null
) {
    /**
     * Read once from documentType, so it is left out of equals.
     */
    val isDocumentRequired: Boolean = documentType.isScanRequired
    /**
     * True only above zero: countDoc 1 gives true, 0 gives false.
     */
    val isDocAdded: Boolean = countDoc > 0
}
