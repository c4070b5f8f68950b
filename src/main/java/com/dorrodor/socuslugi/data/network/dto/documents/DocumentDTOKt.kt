/*
 * Turns a DocumentDTO into a Document, parsing both ids with UUID.fromString, which throws on
 * malformed strings.
 */
package com.dorrodor.socuslugi.data.network.dto.documents

import com.dorrodor.socuslugi.domain.models.documents.Document
import ru.brivonix.common.toLocalDateTime
import java.util.UUID

fun DocumentDTO.toDocument(): Document = Document(
    id = UUID.fromString(id),
    typeId = UUID.fromString(typeId),
    date = date.toLocalDateTime(),
    name = name
)
