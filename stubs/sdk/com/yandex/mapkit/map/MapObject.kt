// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served by any reachable registry):
// an object placed on the map. The real renderer draws it and reports taps on it; here a tap is
// delivered by MapObjectCollection.tap.
package com.yandex.mapkit.map

/**
 * Object on the map: carries the caller's userData and tells its tap listeners about taps.
 */
open class MapObject internal constructor() {
    /** Any value the caller attaches to the object. */
    var userData: Any? = null

    internal val tapListeners = mutableListOf<MapObjectTapListener>()

    /**
     * Adds a listener for taps on this object (on a collection: on any object in it).
     */
    fun addTapListener(tapListener: MapObjectTapListener) {
        // The listener is kept strongly here, whereas MapKit holds tap listeners only weakly.
        tapListeners += tapListener
    }
}
