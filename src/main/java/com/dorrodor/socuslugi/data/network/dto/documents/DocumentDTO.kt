package com.dorrodor.socuslugi.data.network.dto.documents

import com.squareup.moshi.JsonClass

/**
 * id, typeId and date are required and non-null; name alone may be missing.
 */
@JsonClass(generateAdapter = true)
data class DocumentDTO(
    val id: String,
    val typeId: String,
    val date: String,
    val name: String?
)
