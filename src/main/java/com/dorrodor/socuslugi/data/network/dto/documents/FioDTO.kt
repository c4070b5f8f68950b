package com.dorrodor.socuslugi.data.network.dto.documents

import com.squareup.moshi.JsonClass

/**
 * A person named on a document; both fields may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class FioDTO(
    val fullName: String?,
    val birthDate: String?
)
