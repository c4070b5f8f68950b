package com.dorrodor.socuslugi.domain.division

/**
 * Coordinates of an office on the map.
 */
data class Location(
    val latitude: Double,
    val longitude: Double
)
