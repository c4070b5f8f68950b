// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served by any reachable registry):
// the camera position of a map, as MapKit's CameraPosition holds it.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/**
 * Where the camera looks (target), how close (zoom) and from which angle (azimuth, tilt).
 */
data class CameraPosition(
    val target: Point,
    val zoom: Float,
    val azimuth: Float,
    val tilt: Float,
)
