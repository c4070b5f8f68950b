// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served by any reachable registry):
// a geographic point, as MapKit's Point holds it.
package com.yandex.mapkit.geometry

/**
 * A point on the map in degrees (WGS 84).
 */
data class Point(
    val latitude: Double,
    val longitude: Double,
)
