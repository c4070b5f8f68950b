// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served by any reachable registry):
// the MapKit instance whose lifecycle the map screens forward. The real one starts and stops the
// native renderer and location updates; this host has no renderer, so it only counts the starts.
package com.yandex.mapkit

/**
 * MapKit instance from MapKitFactory.getInstance(); screens call onStart/onStop with their own.
 */
class MapKit internal constructor() {
    /** Screens currently started (onStart calls not yet matched by onStop). */
    var startedCount: Int = 0
        private set

    fun onStart() {
        startedCount++
    }

    fun onStop() {
        if (startedCount > 0) startedCount--
    }
}
