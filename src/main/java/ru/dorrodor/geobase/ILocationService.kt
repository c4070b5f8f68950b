/*
 * Location source: a blocking one-shot Result fix plus a Flow of Results.
 */
package ru.dorrodor.geobase

import android.location.Location

import kotlinx.coroutines.flow.Flow

interface ILocationService {
    @Throws(InterruptedException::class)
    fun getCurrentLocation(): Result<Location>
    val locationFlow: Flow<Result<Location>>
}
