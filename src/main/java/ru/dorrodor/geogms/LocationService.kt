/*
 * Supplies device locations from the fused location provider in two ways: a flow that streams
 * filtered fixes while it is collected, and a blocking call that listens for five seconds and
 * returns the latest fix with an accuracy radius of 30 m or less. Both check geo permission first
 * and report a permission failure instead of requesting updates. Both deliver callbacks on the
 * main looper and unregister the callback when done.
 */
package ru.dorrodor.geogms

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.runBlocking
import ru.dorrodor.geobase.GeoErrors
import ru.dorrodor.geobase.ILocationService
import ru.dorrodor.geobase.isGeoPermission
import ru.dorrodor.geobase.isLessAveInterval

class LocationService(
    private val context: Context,
) : ILocationService {

    private val fusedClient = LocationServices.getFusedLocationProviderClient(context)

    override val locationFlow: Flow<Result<Location>> = callbackFlow<Result<Location>> {
        // Holds the previous fix and its time. It is replaced on every fix, even a dropped one, so
        // the interval check always compares against the latest fix seen.
        var lastLoc: Pair<Location, Long>? = null
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val time = System.currentTimeMillis()
                locationResult.lastLocation?.let {
                    // Fixes with an accuracy radius above 30 m are dropped. With no previous fix
                    // the interval check counts as passed, so the first accurate fix is emitted.
                    if (it.accuracy <= 30f
                        && (lastLoc?.isLessAveInterval(it, time) ?: true)) {
                        // trySend is used because the callback runs outside a coroutine and cannot
                        // suspend.
                        trySend(Result.success(it))
                    }
                    lastLoc = it to time
                }
            }
        }
        // An interval of 0 asks for fixes as often as possible, throttled by the 4 s minimum
        // interval and 10 m minimum distance set below.
        val request = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(0)
        ).apply {
            setWaitForAccurateLocation(false)
            setGranularity(Granularity.GRANULARITY_FINE)
            setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(4))
            setMinUpdateDistanceMeters(10f)
        }.build()
        if (context.isGeoPermission())
            fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        else
            trySend(Result.failure(GeoErrors.PermissionError))
        // Keeps the flow open until the collector cancels, then unregisters the callback.
        // callbackFlow throws if the block ends without awaitClose.
        awaitClose { fusedClient.removeLocationUpdates(locationCallback) }
    }

    override fun getCurrentLocation(): Result<Location> {
        // Starts as Timeout, so the caller gets Timeout when no accurate fix arrives within the
        // window.
        var res: Result<Location> = Result.failure(GeoErrors.Timeout)
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation?.let {
                    if (it.accuracy <= 30f)
                        // Each later accurate fix overwrites the earlier one, so the newest one in
                        // the window is returned.
                        res = Result.success(it)
                }
            }
        }
        val request = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(0)
        ).apply {
            setWaitForAccurateLocation(false)
            setGranularity(Granularity.GRANULARITY_FINE)
            // Zero interval and distance let every fix in the window reach the callback.
            setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(0))
            setMinUpdateDistanceMeters(0f)
        }.build()

        // Blocks the calling thread for the whole five-second wait.
        runBlocking {
            if (context.isGeoPermission()) {
                fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                // collect updates for a fixed time before giving up
                delay(5000L)
            } else {
                res = Result.failure(GeoErrors.PermissionError)
            }
        }

        // Runs in both branches, including when no updates were requested.
        fusedClient.removeLocationUpdates(locationCallback)
        return res
    }
}
