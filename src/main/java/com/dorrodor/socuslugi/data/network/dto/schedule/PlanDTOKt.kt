/*
 * Maps a PlanDTO to the domain Plan, keeping five fields and filling defaults where the DTO holds
 * nulls.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.dorrodor.socuslugi.domain.models.schedule.Plan
import java.util.UUID

/**
 * A null id gets a fresh random UUID on each call, title and unit become "" and completed becomes
 * false. count stays nullable, and every other DTO field is dropped.
 */
fun PlanDTO.toPlan(): Plan {
    return Plan(
        id = this.id ?: UUID.randomUUID(),
        title = this.title ?: "",
        count = this.count,
        unit = this.unit ?: "",
        completed = this.completed ?: false
    )
}
