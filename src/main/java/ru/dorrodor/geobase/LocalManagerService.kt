/*
 * Streams and fetches GPS fixes from the platform LocationManager: a cold callbackFlow for
 * continuous updates and a blocking call for a single fix. Both check fine location permission,
 * register a LocationListener on the main looper and remove it afterwards. Fixes with accuracy
 * above 30 m are ignored, and the stream also drops fixes implying more than 200 km/h since the
 * previous fix.
 */
package ru.dorrodor.geobase

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class LocalManagerService(
    private val context: Context
) : ILocationService {

    override val locationFlow: Flow<Result<Location>> = callbackFlow {
        // Holds the last fix seen and its wall-clock arrival time, for the speed check.
        var oldLocation: Pair<Location, Long>? = null
        val locationCallback = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                val currentTimeMillis = System.currentTimeMillis()
                // While oldLocation is null the safe call yields null, and null != false lets the
                // first accurate fix through.
                if (location.accuracy <= 30f && oldLocation?.isLessAveInterval(location, currentTimeMillis) != false) {
                    trySend(Result.success(location))
                }
                // Updated even for rejected fixes, so speed is measured from the last fix seen,
                // not the last one sent.
                oldLocation = Pair(location, currentTimeMillis)
            }

            override fun onProviderDisabled(provider: String) = Unit

            override fun onProviderEnabled(provider: String) = Unit

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
        }
        if (context.isGeoPermission()) {
            fusedClient.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                4000L,
                10f,
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            // The flow stays open after this failure until the collector cancels, because
            // awaitClose still suspends.
            trySend(Result.failure(GeoErrors.PermissionError))
        }
        // Suspends until the collector cancels, then unregisters the listener.
        awaitClose { fusedClient.removeUpdates(locationCallback) }
    }

    @Throws(InterruptedException::class)
    override fun getCurrentLocation(): Result<Location> {
        // Stays Timeout if no fix within 30 m arrives during the wait.
        var result: Result<Location> = Result.failure(GeoErrors.Timeout)
        val callback = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                Timber.d(location.toString())
                if (location.accuracy <= 30f) {
                    // Later accurate fixes overwrite earlier ones, so the last one before the
                    // delay ends wins.
                    result = Result.success(location)
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
            override fun onProviderEnabled(provider: String) = Unit
            override fun onProviderDisabled(provider: String) = Unit
        }
        runBlocking {
            if (context.isGeoPermission()) {
                fusedClient.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0,
                    0f,
                    callback,
                    Looper.getMainLooper()
                )
                delay(5000L)
            } else {
                result = Result.failure(GeoErrors.PermissionError)
            }
        }
        fusedClient.removeUpdates(callback)
        return result
    }

    /**
     * The flow body only runs on collection, after construction has set this field.
     */
    internal val fusedClient = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
