/*
 * Immutable notification record, where date, division and text may be null and the extra object id
 * and type id default to null.
 */
package com.dorrodor.socuslugi.domain.models.detail

import com.dorrodor.socuslugi.domain.models.Attachment
import java.time.LocalDateTime
import java.util.UUID

data class Notification(
    val id: UUID,
    val kind: Int,
    val date: LocalDateTime?,
    val division: String?,
    val text: String?,
    val extraObjectId: UUID? = null,
    val extraObjectTypeId: Int? = null,
    val attachments: List<Attachment>
)
