/*
 * Converts a network ServiceDTO into the domain Service, replacing null texts with empty strings
 * and null lists with empty lists. Ids, the service type id and the date go through the shared
 * toUUID and toLocalDateTime helpers.
 */
package com.dorrodor.socuslugi.data.network.dto.detail

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.dorrodor.socuslugi.data.network.dto.toAttachment
import com.dorrodor.socuslugi.domain.models.detail.Service
import ru.brivonix.common.toLocalDateTime
import ru.brivonix.common.toUUID

fun ServiceDTO.toService(): Service = Service(
    id = this.id.toUUID(),
    title = this.title ?: "",
    serviceTypeId = this.serviceTypeId.toUUID(),
    date = this.date.toLocalDateTime(),
    status = this.status ?: "",
    statusId = this.statusId,
    division = this.division ?: "",
    decisions = this.decisions?.map(DecisionDTO::toDecision) ?: listOf(),
    files = this.files?.map(AttachmentDTO::toAttachment) ?: listOf(),
    applications = this.applications?.map {
        // Each application id is converted separately into the resulting list.
        it.toUUID()
    } ?: listOf()
)
