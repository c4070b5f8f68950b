package ru.brivonix.common.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.UUID

import ru.brivonix.common.toUUID

/**
 * Адаптер для корректного преобразования в Json и обратно объектов, содержащих
 * UUID.
 * */
class UUIDAdapter {
    /**
     * Null stays null; otherwise standard 36-character hyphenated form.
     */
    @ToJson
    fun toJson(value: UUID?) = value?.toString()

    /**
     * Null input gives null.
     */
    @FromJson
    fun fromJson(value: String?) = value?.toUUID()
}
