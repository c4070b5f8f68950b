/*
 * Lists the fields that document items share: an id, a date-time, a type id, and optional title
 * and subtitle text.
 */
package com.dorrodor.socuslugi.domain.models.documents

import java.time.LocalDateTime
import java.util.UUID

interface IDocumentItem
{
    val id: UUID
    val sDate: LocalDateTime
    val typeId: UUID
    val subtitle: String?
    val title: String?

    override fun hashCode(): Int
    override fun equals(other: Any?): Boolean
}
