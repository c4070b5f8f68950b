/*
 * Maps AppealAnswerDTO to the domain AppealAnswer. The date is passed through even when null, null
 * texts become empty strings, and null files become an empty list, with each attachment converted
 * by toAttachment.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.appeal

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.dorrodor.socuslugi.data.network.dto.toAttachment
import com.dorrodor.socuslugi.domain.models.detail.appeal.AppealAnswer

fun AppealAnswerDTO.toAppealAnswer(): AppealAnswer = AppealAnswer(
    date = this.date,
    subject = this.subject ?: "",
    text = this.text ?: "",
    result = this.result ?: "",
    files = this.files?.map(AttachmentDTO::toAttachment) ?: listOf()
)
