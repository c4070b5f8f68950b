// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served by any reachable registry):
// the collection of objects on a map. It keeps the placemarks added to it, so a screen's code runs
// and a test can read what it placed; tap stands in for the renderer's hit test.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/**
 * Objects placed on a map.
 */
class MapObjectCollection internal constructor() : MapObject() {

    private val objects = mutableListOf<PlacemarkMapObject>()

    /** Placemarks in the collection, in the order they were added (stand-in only: the real
     * collection is read with a visitor). */
    val placemarks: List<PlacemarkMapObject>
        get() = objects.toList()

    /**
     * Adds a placemark; its geometry is set by the caller before it is drawn.
     */
    fun addPlacemark(): PlacemarkMapObject =
        PlacemarkMapObject(Point(0.0, 0.0)).also { objects += it }

    fun clear() {
        objects.clear()
    }

    /**
     * Delivers a tap on [mapObject] as the renderer does: first to the object's own listeners,
     * then to this collection's, until one returns true. Returns whether it was handled.
     */
    fun tap(mapObject: PlacemarkMapObject): Boolean {
        require(mapObject in objects) { "the placemark is not in this collection" }
        val point = mapObject.geometry
        return mapObject.tapListeners.toList().any { it.onMapObjectTap(mapObject, point) } ||
            tapListeners.toList().any { it.onMapObjectTap(mapObject, point) }
    }
}
