/*
 * Supplies device location through the HMS fused provider in two ways: a blocking one-shot read
 * that listens for five seconds, and a flow that streams fixes while collected. Both accept only
 * fixes with accuracy of 30 or less and check isGeoPermission before requesting updates. Failures
 * come back as GeoErrors inside Result. Each path registers its own callback and removes it when
 * finished.
 */
package ru.dorrodor.geohms

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.location.Location
import android.os.Looper
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.dorrodor.geobase.GeoErrors
import ru.dorrodor.geobase.ILocationService
import ru.dorrodor.geobase.isGeoPermission
import ru.dorrodor.geobase.isLessAveInterval
import timber.log.Timber

/**
 * Both request paths are guarded by an isGeoPermission check at runtime.
 */
@SuppressLint("MissingPermission")
class LocationService(private val context: Context) : ILocationService {

    private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    override fun getCurrentLocation(): Result<Location> {
        // Stays Timeout unless a qualifying fix arrives during the wait; a later qualifying fix
        // overwrites an earlier one, so the last one wins.
        var result: Result<Location> = Result.failure(GeoErrors.Timeout)
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                Timber.v("permission ${locationResult.lastLocation}")
                locationResult.lastLocation?.let {
                    // For example, a fix with accuracy 25 is kept and one with 45 is dropped.
                    if (it.accuracy <= 30)
                        result =
                            Result.success(it)
                }
            }
        }
        Timber.v("permission ${context.isGeoPermission()}")
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Zero interval and zero displacement ask for updates as often as the provider delivers
        // them during the wait.
        locationRequest.interval = 0
        locationRequest.smallestDisplacement = 0f
        // Blocks the calling thread for the full five seconds while callbacks are delivered on the
        // main looper.
        runBlocking {
            if (context.isGeoPermission()) {
                fusedClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
                delay(5 * 1000) // ждём 5 секунд
            } else {
                result = Result.failure(GeoErrors.PermissionError)
            }
        }

        // Runs on both branches, including the denied branch where the callback was never
        // registered.
        fusedClient.removeLocationUpdates(locationCallback)

        return result
    }

    override val locationFlow: Flow<Result<Location>> = callbackFlow {
        val callback = object : LocationCallback() {
            // The previous fix paired with the wall-clock time it arrived, used to limit how often
            // fixes are emitted.
            var lastLocation: Pair<Location, Long>? = null
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val nowTime = System.currentTimeMillis()
                locationResult.lastLocation?.let { location ->
                    if (location.accuracy <= 30) {
                        // The first accurate fix is always sent; later ones only when
                        // isLessAveInterval on the previous pair returns true.
                        if (lastLocation == null || lastLocation!!.isLessAveInterval(
                                location,
                                nowTime
                            )
                        )
                            // trySend never suspends, and its result is ignored.
                            this@callbackFlow.channel.trySend(Result.success(location))
                    }
                    // Updated even for fixes less accurate than 30, so those still replace the
                    // reference pair.
                    lastLocation = Pair(location, nowTime)
                }
            }
        }
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Requests an update every 4000 ms, and only after at least 10 m of movement.
        locationRequest.interval = 4000
        locationRequest.smallestDisplacement = 10f //meter

        if (context.isGeoPermission()) {
            fusedClient.enableBackgroundLocation(1, Notification())
            fusedClient.requestLocationUpdates(
                locationRequest,
                callback,
                Looper.getMainLooper()
            )
        } else this@callbackFlow.channel.trySend(Result.failure(GeoErrors.PermissionError))

        // Suspends until cancellation, then unregisters the callback and turns background location
        // off again.
        awaitClose {
            fusedClient.removeLocationUpdates(callback)
            fusedClient.disableBackgroundLocation()
        }
    }
}
