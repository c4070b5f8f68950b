// Stand-in for Huawei location services (com.huawei.hms:location, not served by any reachable
// registry): only what ru.dorrodor.geohms calls.
package com.huawei.hms.location

import android.location.Location

/**
 * The fixes of one delivery, oldest first; lastLocation is the newest or null when there is none.
 */
class LocationResult(private val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()
}
