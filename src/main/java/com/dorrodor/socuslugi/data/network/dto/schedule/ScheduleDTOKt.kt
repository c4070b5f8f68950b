package com.dorrodor.socuslugi.data.network.dto.schedule

import com.dorrodor.socuslugi.domain.models.schedule.Schedule

import java.util.UUID

import ru.brivonix.common.toLocalDateTime
import ru.brivonix.common.toUUID

/**
 * A missing id gets a fresh random UUID, so the same schedule parsed twice without an id yields
 * two different ids. Other missing values fall back to 0, "", false or an empty list; only the
 * dates, comment id and worker file fields may stay null.
 */
fun ScheduleDTO.toSchedule() = Schedule(
    id = id ?: UUID.randomUUID(),
    beginDate = beginDate,
    actualBeginDate = actualBeginDate,
    rating = rating ?: 0,
    ratingNote = ratingNote ?: "",
    commentId = comment?.id?.toUUID(),
    commentText = comment?.text ?: "",
    commentCreateDate = comment?.createDate?.toLocalDateTime(),
    commentReadDate = comment?.readDate?.toLocalDateTime(),
    commentIsRestricted = comment?.isRestricted ?: false,
    workerFullName = socialWorker?.fullName ?: "",
    workerPosition = socialWorker?.position ?: "",
    workerPhone = socialWorker?.phone ?: "",
    workerFileId = socialWorker?.fileId,
    workerServerInstanceId = socialWorker?.serverInstanceId,
    plans = plans?.map { it.toPlan() } ?: listOf()
)
