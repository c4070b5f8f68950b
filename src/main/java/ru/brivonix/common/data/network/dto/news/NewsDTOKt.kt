/*
 * Converts a NewsDTO to domain News, substituting fallbacks for a missing id, importance, subtitle
 * or date, while title passes through as is.
 */
package ru.brivonix.common.data.network.dto.news

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID

import ru.brivonix.common.domain.news.News
import ru.brivonix.common.toLocalDateTime

fun NewsDTO.toNews(): News {

    return News(
        id = id ?: UUID.randomUUID().toString(),
        title = title,
        important = important ?: false,
        subtitle = subtitle ?: "",
        date = (date?.toLocalDateTime()?.atOffset(ZoneOffset.UTC))
            ?: OffsetDateTime.now()
    )
}
