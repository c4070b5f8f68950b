/*
 * Common shape of feed entries: numeric type, string id, offset timestamp, optional title and
 * required subtitle.
 */
package ru.brivonix.common.domain

import java.time.OffsetDateTime

interface IFeed {
    val type: Int
    val id: String
    val date: OffsetDateTime
    val title: String?
    val subtitle: String

    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
