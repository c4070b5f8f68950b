/*
 * Detailed document data from JSON; id, typeId and date are non-null, while every other field,
 * including the fio and files lists, may be null.
 */
package com.dorrodor.socuslugi.data.network.dto.documents

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDetailDTO(
    val id: String,
    val typeId: String,
    val date: String,
    val type: String?,
    val expireDate: String?,
    val number: String?,
    val status: Int?,
    val fio: List<FioDTO>?,
    val files: List<AttachmentDTO>?
)
