package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentRubric
import com.squareup.moshi.JsonClass

/**
 * A numbered group of document types; the type list may be null.
 */
@JsonClass(generateAdapter = true)
data class DocumentRubricDTO(
    val id: Int,
    val name: String?,
    val documentTypes: List<DocumentTypeDTO>?
) {
    /**
     * A null name becomes ""; a null type list stays null.
     */
    fun toDocumentRubric() = DocumentRubric(
        id = id,
        name = name ?: "",
        documentTypes = documentTypes?.map { it.toDocumentType() }
    )
}
