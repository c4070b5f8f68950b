package com.dorrodor.socuslugi.data.network.dto

import com.squareup.moshi.JsonClass

/**
 * id, type and date are required; a missing or null value fails the parse.
 */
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
