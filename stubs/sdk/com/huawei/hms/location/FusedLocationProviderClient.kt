// Stand-in for Huawei location services (com.huawei.hms:location, not served by any reachable
// registry): only what ru.dorrodor.geohms calls. HMS Core, which delivers the fixes on a Huawei
// device, is absent here (HuaweiApiAvailability says so), so a subscription is kept but no fix
// ever arrives through it.
package com.huawei.hms.location

import android.app.Notification
import android.content.Context
import android.os.Looper

class FusedLocationProviderClient internal constructor(context: Context) {

    private val callbacks = mutableSetOf<LocationCallback>()
    private var backgroundNotificationId: Int? = null

    /**
     * Subscribes the callback; fixes would be delivered on the looper's thread.
     */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        // The request and looper are ignored and nothing is returned, whereas the HMS client
        // returns a Task for each call.
        synchronized(callbacks) { callbacks.add(callback) }
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        synchronized(callbacks) { callbacks.remove(callback) }
    }

    /**
     * Keeps updates coming while the app is in the background, showing the notification under id.
     */
    fun enableBackgroundLocation(id: Int, notification: Notification) {
        backgroundNotificationId = id
    }

    fun disableBackgroundLocation() {
        backgroundNotificationId = null
    }
}
