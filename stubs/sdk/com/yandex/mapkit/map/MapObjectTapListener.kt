// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served by any reachable registry):
// listener of taps on map objects.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/**
 * Told of a tap on a map object; returning true stops the tap from reaching outer listeners.
 */
fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}
