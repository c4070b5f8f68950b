/*
 * Maps DecisionDTO to the domain Decision: missing text becomes an empty string, missing dates
 * stay null, and a missing file list becomes empty.
 */
package com.dorrodor.socuslugi.data.network.dto.detail

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.dorrodor.socuslugi.data.network.dto.toAttachment
import com.dorrodor.socuslugi.domain.models.detail.Decision
import ru.brivonix.common.toLocalDateTime

fun DecisionDTO.toDecision() = Decision(
    text = text.orEmpty(),
    startDate = startDate?.toLocalDateTime(),
    endDate = endDate?.toLocalDateTime(),
    files = files?.map(AttachmentDTO::toAttachment).orEmpty()
)
