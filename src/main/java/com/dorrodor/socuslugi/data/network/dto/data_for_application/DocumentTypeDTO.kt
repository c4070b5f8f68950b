package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * A kind of document that an answer or a rubric asks for; id and isScanRequired are required.
 */
@JsonClass(generateAdapter = true)
data class DocumentTypeDTO(
    val id: String,
    val name: String?,
    val isScanRequired: Boolean
) {
    /**
     * The rubric fields stay unset here; a null name becomes "".
     */
    fun toDocumentType() = DocumentType(
        id = UUID.fromString(id),
        name = name ?: "",
        isScanRequired = isScanRequired
    )
}
