package com.dorrodor.socuslugi.data.network.dto

import com.dorrodor.socuslugi.domain.models.Attachment

/**
 * Maps to the domain Attachment, turning a null name into an empty string and dropping data.
 */
fun AttachmentDTO.toAttachment(): Attachment {
    return Attachment(
        id = this.id,
        name = this.name ?: ""
    )
}
