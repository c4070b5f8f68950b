/*
 * JSON record for a passport: numeric id, required serviceId, optional title, and top-level items.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrguPassportDTO(
    val id: Long,
    val serviceId: String,
    val title: String?,
    val items: List<FrguItemDTO>? = listOf()
)
