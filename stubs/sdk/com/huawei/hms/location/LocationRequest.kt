// Stand-in for Huawei location services (com.huawei.hms:location, not served by any reachable
// registry): only what ru.dorrodor.geohms calls.
package com.huawei.hms.location

/**
 * Parameters of a location subscription: accuracy class, update interval in ms and the smallest
 * move in metres between updates.
 */
class LocationRequest {
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY
    var interval: Long = 3_600_000L
    var smallestDisplacement: Float = 0f

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }
}
