// Stand-in for Huawei location services (com.huawei.hms:location, not served by any reachable
// registry): only what ru.dorrodor.geohms calls.
package com.huawei.hms.location

/**
 * Receives the fixes of a subscription made with FusedLocationProviderClient.requestLocationUpdates.
 */
abstract class LocationCallback {
    /**
     * The HMS callback also has onLocationAvailability, which is missing here.
     */
    open fun onLocationResult(locationResult: LocationResult) = Unit
}
