/*
 * Holds an event as received over JSON and maps it to the domain Event, parsing the date and
 * server instance id strings.
 */
package com.dorrodor.socuslugi.data.network.dto

import com.dorrodor.socuslugi.domain.models.Event
import com.squareup.moshi.JsonClass
import ru.brivonix.common.toOffsetDateTime
import ru.brivonix.common.toUUID

@JsonClass(generateAdapter = true)
data class EventDTO(
        val id: String,
        val type: Int,
        val kind: Int?,
        val date: String,
        val title: String?,
        val subtitle: String?,
        val division: String?,
        val serverInstanceId: String?
)

/**
 * Null title and subtitle become empty strings. A null serverInstanceId stays null because toUUID
 * runs only through the safe call.
 */
internal fun EventDTO.toEvent(): Event = Event(
    id = id,
    type = type,
    kind = kind,
    date = date.toOffsetDateTime(),
    title = title ?: "",
    subtitle = subtitle ?: "",
    division = division,
    serverInstanceId = serverInstanceId?.toUUID(),
)
