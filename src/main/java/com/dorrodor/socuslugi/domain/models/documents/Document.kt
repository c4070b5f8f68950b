/*
 * Adapts a document to IDocumentItem: the title is its name, or an empty string when name is null,
 * and the subtitle is the date formatted by toddMMYYYY.
 */
package com.dorrodor.socuslugi.domain.models.documents

import ru.brivonix.common.toddMMYYYY
import java.time.LocalDateTime
import java.util.UUID

data class Document(
        override val id: UUID,
        override val typeId: UUID,
        val date: LocalDateTime,
        val name: String?
) : IDocumentItem {
    override val title: String get() = name ?: ""
    override val subtitle: String get() = date.toddMMYYYY()
    override val sDate: LocalDateTime get() = date
}
