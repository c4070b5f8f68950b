// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served by any reachable registry):
// the map of a map view. The real one renders tiles under the camera; this one keeps the camera
// position and the objects placed on it.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/**
 * Map shown by a MapView: its camera and its objects.
 */
class Map internal constructor() {

    /** Where the camera is; MapKit starts over (0, 0) at zoom 0 until moved. */
    var cameraPosition: CameraPosition = CameraPosition(Point(0.0, 0.0), 0f, 0f, 0f)
        private set

    /** Root collection of the objects on the map. */
    val mapObjects: MapObjectCollection = MapObjectCollection()

    /**
     * Moves the camera to [cameraPosition] at once.
     */
    fun move(cameraPosition: CameraPosition) {
        this.cameraPosition = cameraPosition
    }
}
