/*
 * Maps a network schedule into the domain Schedule, filling missing values with defaults. It also
 * flattens the nested comment and social worker into prefixed fields, and it converts plans one by
 * one with toPlan.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.dorrodor.socuslugi.domain.models.schedule.Schedule

import java.util.UUID

import ru.brivonix.common.toLocalDateTime
import ru.brivonix.common.toUUID

/**
 * A missing id gets a new random UUID on each call, so converting the same id-less DTO twice gives
 * different ids. A null rating becomes 0, and absent texts become empty strings.
 */
fun ScheduleDTO.toSchedule() = Schedule(
    id = id ?: UUID.randomUUID(),
    beginDate = beginDate,
    actualBeginDate = actualBeginDate,
    rating = rating ?: 0,
    ratingNote = ratingNote ?: "",
    cId = comment?.id?.toUUID(),
    cNote = comment?.text ?: "",
    cNoteDate = comment?.createDate?.toLocalDateTime(),
    cReadDate = comment?.readDate?.toLocalDateTime(),
    cIsRestricted = comment?.isRestricted ?: false,
    sFullName = socialWorker?.fullName ?: "",
    sPosition = socialWorker?.position ?: "",
    sPhone = socialWorker?.phone ?: "",
    sFileId = socialWorker?.fileId,
    sInstanceId = socialWorker?.serverInstanceId,
    plans = plans?.map { it.toPlan() } ?: listOf()
)
