/*
 * Holds one schedule entry as it arrives over the network: planned and actual time spans, a rating
 * with a note, and nested comment, social worker and plan data. Every field is nullable, so a key
 * missing from the JSON decodes to null.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.squareup.moshi.JsonClass

import java.time.LocalDateTime
import java.util.UUID

/**
 * With generateAdapter set, Moshi resolves the ScheduleDTOJsonAdapter class by name for this type.
 */
@JsonClass(generateAdapter = true)
data class ScheduleDTO(
    val id: UUID?,
    val citizenId: UUID?,
    val title: String?,
    val workAction: String?,
    val beginDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val summaryTime: String?,
    val actualBeginDate: LocalDateTime?,
    val actualEndDate: LocalDateTime?,
    val actualSummaryTime: String?,
    val rating: Int?,
    val ratingNote: String?,
    val comment: CommentDTO?,
    val socialWorker: SocialWorkerDTO?,
    val plans: List<PlanDTO>?
)
