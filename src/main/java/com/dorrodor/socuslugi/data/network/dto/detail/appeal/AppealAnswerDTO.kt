/*
 * Holds one answer to an appeal as read from JSON; every field is nullable and may be absent.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.appeal

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class AppealAnswerDTO(
    val date: LocalDateTime?,
    val subject: String?,
    val text: String?,
    val result: String?,
    val files: List<AttachmentDTO>?
)
