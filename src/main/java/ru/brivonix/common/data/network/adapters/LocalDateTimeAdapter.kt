package ru.brivonix.common.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.LocalDateTime

import ru.brivonix.common.toLocalDateTime

/**
 * Адаптер для корректного преобразования в Json и обратно объектов, содержащих
 * дату и время.
 * */
class LocalDateTimeAdapter {
    /**
     * Null stays null; otherwise ISO-8601 text, e.g. "2024-01-02T03:04:05".
     */
    @ToJson
    fun toJson(value: LocalDateTime?) = value?.toString()

    /**
     * Null input gives null.
     */
    @FromJson
    fun fromJson(value: String?) = value?.toLocalDateTime()
}
