/*
 * Wire form of an attachment: id is required, name and data are nullable.
 */
package com.dorrodor.socuslugi.data.network.dto

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class AttachmentDTO(
    val id: UUID,
    val name: String?,
    val data: String?
)
