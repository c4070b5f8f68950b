package com.dorrodor.socuslugi.data.network.dto.division

import com.squareup.moshi.JsonClass

/**
 * Both coordinates are required.
 */
@JsonClass(generateAdapter = true)
data class LocationDTO(
    val latitude: Double,
    val longitude: Double
)
