// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served by any reachable registry):
// the map view. The real one hosts the native renderer; this one is an empty frame that holds the
// map's state (camera and objects) and follows the screen's onStart/onStop.
package com.yandex.mapkit.mapview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.map.Map

/**
 * View of a map; the screen forwards its onStart/onStop.
 */
class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The map shown in this view. */
    val map: Map = Map()

    /** True between onStart and onStop. */
    var isStarted: Boolean = false
        private set

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }
}
