/*
 * Describes one file attached to a news detail; name and url may be absent.
 */
package ru.brivonix.common.domain.news

import java.util.UUID

data class NewsAttachment(
    val id: UUID,
    val name: String?,
    val url: String?
)
