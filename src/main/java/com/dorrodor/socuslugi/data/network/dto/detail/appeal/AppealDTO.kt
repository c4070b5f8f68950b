/*
 * Holds an appeal as read from JSON. id is the only non-null field, so it must be present, while
 * the date, texts, attachments and answers may be missing or null.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.appeal

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class AppealDTO(
    val id: UUID,
    val date: LocalDateTime?,
    val office: String?,
    val status: String?,
    val subject: String?,
    val text: String?,
    val files: List<AttachmentDTO>?,
    val answers: List<AppealAnswerDTO>?
)
