/*
 * Maps an attachment DTO to the domain model, copying name and url unchanged; UUID.fromString
 * throws IllegalArgumentException when id is not valid UUID text.
 */
package ru.brivonix.common.data.network.dto.news

import java.util.UUID

import ru.brivonix.common.domain.news.NewsAttachment

fun NewsAttachmentDTO.toNewsAttachment(): NewsAttachment {

    return NewsAttachment(
        id = UUID.fromString(this.id),
        name = this.name,
        url = this.url,
    )
}
