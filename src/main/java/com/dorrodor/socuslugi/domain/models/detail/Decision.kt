/*
 * Immutable value holding a decision's text, its optional start and end times, and its
 * attachments.
 */
package com.dorrodor.socuslugi.domain.models.detail

import com.dorrodor.socuslugi.domain.models.Attachment
import java.time.LocalDateTime

data class Decision(
    val text: String,
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val files: List<Attachment>
)
