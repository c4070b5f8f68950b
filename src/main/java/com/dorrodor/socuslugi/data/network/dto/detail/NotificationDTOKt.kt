/*
 * Maps a NotificationDTO decoded from JSON into the domain Notification, turning identifiers into
 * UUIDs and the date into a LocalDateTime.
 */
package com.dorrodor.socuslugi.data.network.dto.detail

import com.dorrodor.socuslugi.data.network.dto.toAttachment
import com.dorrodor.socuslugi.domain.models.detail.Notification
import java.util.UUID
import ru.brivonix.common.toLocalDateTime
import ru.brivonix.common.toUUID

/**
 * UUID.fromString throws IllegalArgumentException on a malformed id. A null attachments list
 * becomes an empty list, while a null date or extraObjectId stays null.
 */
fun NotificationDTO.toNotification(): Notification =
    Notification(
        id = UUID.fromString(id),
        kind = kind,
        date = date?.toLocalDateTime(),
        division = division,
        text = text,
        extraObjectId = extraObjectId?.toUUID(),
        extraObjectTypeId = extraObjectTypeId,
        attachments = attachments?.map { it.toAttachment() } ?: emptyList()
    )
