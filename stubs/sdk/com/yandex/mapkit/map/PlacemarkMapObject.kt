// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served by any reachable registry):
// a placemark: a point object on the map, drawn by the real renderer with its default icon.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/**
 * Placemark at [geometry].
 */
class PlacemarkMapObject internal constructor(
    /** Where the placemark stands. */
    var geometry: Point,
) : MapObject()
