/*
 * Carries one plan entry with every field nullable and none defaulted, so any absent key ends up
 * null. id is typed as UUID, and files holds AttachmentDTO items.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class PlanDTO(
    val id: UUID?,
    val title: String?,
    val scheduleId: String?,
    val serviceId: String?,
    val contractId: String?,
    val serviceTypeId: String?,
    val date: String?,
    val completed: Boolean?,
    val fixDate: String?,
    val volume: String?,
    val volumeEditable: Boolean?,
    val unit: String?,
    val count: Double?,
    val actualCount: String?,
    val files: List<AttachmentDTO>?
)
