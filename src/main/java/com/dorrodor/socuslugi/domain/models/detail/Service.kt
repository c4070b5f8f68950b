/*
 * Immutable service record pairing its status text with a numeric status id, and holding its
 * decisions, attached files and application ids.
 */
package com.dorrodor.socuslugi.domain.models.detail

import com.dorrodor.socuslugi.domain.models.Attachment
import java.time.LocalDateTime
import java.util.UUID

data class Service(
    val id: UUID,
    val title: String,
    val serviceTypeId: UUID,
    val date: LocalDateTime,
    val status: String,
    val statusId: Int,
    val division: String,
    val decisions: List<Decision>,
    val files: List<Attachment>,
    val applications: List<UUID>
)
