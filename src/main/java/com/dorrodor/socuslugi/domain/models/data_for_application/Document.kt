/*
 * A citizen's document with a type, an optional date and attached files, convertible to its
 * network DTO.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.DocumentDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.FileDTO
import ru.brivonix.common.toIsoOffsetDateTimeString

import java.time.OffsetDateTime
import java.util.UUID

data class Document(
    val typeId: UUID,
    val date: OffsetDateTime? = null,
    val citizenId: UUID,
    val files: List<FileDTO> = listOf()
) {
    /**
     * Both UUIDs become strings, a null date becomes "", and the file list passes through as is.
     */
    fun toDocumentDTO(): DocumentDTO = DocumentDTO(
        typeId = typeId.toString(),
        date = date?.toIsoOffsetDateTimeString() ?: "",
        citizenId = citizenId.toString(),
        files = files
    )
}
