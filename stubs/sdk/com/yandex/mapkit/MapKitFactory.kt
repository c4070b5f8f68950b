// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served by any reachable registry):
// only what the app calls. The real factory starts MapKit's native renderer, which this host does
// not have; here it keeps the key and the context, and hands out the MapKit instance that the map screens
// start and stop.
package com.yandex.mapkit

import android.content.Context

object MapKitFactory {
    /** Key set by setApiKey; MapKit needs it before initialize. */
    @JvmStatic
    var apiKey: String? = null
        private set

    /** Application context, set by initialize. */
    @JvmStatic
    var context: Context? = null
        private set

    /**
     * Sets the developer key; call it once, before initialize, usually from Application.onCreate.
     */
    @JvmStatic
    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    private val instance = MapKit()

    /**
     * The MapKit instance; initialize must have been called.
     */
    @JvmStatic
    fun getInstance(): MapKit {
        checkNotNull(context) { "MapKitFactory.initialize was not called" }
        return instance
    }

    /**
     * Initializes MapKit for the given context; calling it again does nothing.
     */
    @JvmStatic
    fun initialize(context: Context) {
        if (this.context == null) this.context = context.applicationContext
    }
}
