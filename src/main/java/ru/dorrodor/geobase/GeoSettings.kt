/*
 * Location tuning constants; names ending in _MS hold milliseconds, the rest are floats.
 */
package ru.dorrodor.geobase

object GeoSettings {
    const val MAX_UPDATE_TIMEOUT_MS = 5000L
    const val MIN_INTERVAL_MS = 4000L
    const val MIN_DISTANCE = 10f
    const val MIN_ACCURACY = 30f
    const val MAX_AVERAGE_VELOCITY = 200.0f // 720 km/h
}
