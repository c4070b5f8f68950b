/*
 * Holds one service record as read from JSON and maps it to the domain ServiceToReceive.
 */
package com.dorrodor.socuslugi.data.network.dto

import com.dorrodor.socuslugi.domain.models.ServiceToReceive
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ServiceToReceiveDTO(
    val id: String,
    val name: String?,
    val isAvailable: Boolean?
)

/**
 * A malformed id makes UUID.fromString throw, and a missing name or flag becomes "" or false.
 */
internal fun ServiceToReceiveDTO.toServiceToReceive(): ServiceToReceive = ServiceToReceive(
    id = UUID.fromString(id),
    name = name ?: "",
    isAvailable = isAvailable ?: false,
)
