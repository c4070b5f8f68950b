package com.dorrodor.socuslugi.domain.models

import java.util.UUID

/**
 * A file attached to a decision, notification, appeal or document; the id is what downloads it.
 */
data class Attachment(
    val id: UUID,
    val name: String
)
