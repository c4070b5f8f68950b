/*
 * Checks location permission and computes the speed filter used by the location stream.
 */
package ru.dorrodor.geobase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import kotlin.math.abs
import timber.log.Timber

fun Context.isGeoPermission(): Boolean =
    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

// Average speed in km/h between the stored fix and the new one
fun Pair<Location, Long>.averageVelocity(location: Location, currentTime: Long): Float {
    // Metres become km and milliseconds become hours; 500 m in 9000 ms gives 0.5 / 0.0025 = 200
    // km/h. A zero time gap gives Infinity, or NaN if the distance is also zero.
    return (abs(first.distanceTo(location) / 1000f) / (abs(currentTime - second) / (1000f * 60f * 60f))).apply { Timber.d(this.toString()) }
}

/**
 * Exactly 200 km/h passes; NaN fails.
 */
fun Pair<Location, Long>.isLessAveInterval(location: Location, currentTime: Long) =
    200f >= averageVelocity(location, currentTime)
