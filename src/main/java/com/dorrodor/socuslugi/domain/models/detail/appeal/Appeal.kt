/*
 * Holds one appeal: an optional date, office, status, subject and text, plus its attached files
 * and answers.
 */
package com.dorrodor.socuslugi.domain.models.detail.appeal

import com.dorrodor.socuslugi.domain.models.Attachment
import java.time.LocalDateTime
import java.util.UUID

data class Appeal(
    val id: UUID,
    val date: LocalDateTime?,
    val office: String,
    val status: String,
    val subject: String,
    val text: String,
    val files: List<Attachment>,
    val answers: List<AppealAnswer>
)
