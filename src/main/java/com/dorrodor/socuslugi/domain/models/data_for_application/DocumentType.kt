/*
 * A Serializable document type with optional rubric fields and a required-scan flag.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import java.io.Serializable
import java.util.UUID

data class DocumentType(
    val docRubricId: Int? = null,
    val docRubricName: String? = null,
    val id: UUID,
    val name: String,
    val isScanRequired: Boolean
) : Serializable {
    /**
     * Returns only the name, so string conversion shows it.
     */
    override fun toString() = name
}
