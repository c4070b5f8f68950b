/*
 * Chooses a location backend when asked. It uses Google Play services when available, otherwise
 * Huawei Mobile Services, otherwise LocalManagerService, and builds each one with the same
 * context.
 */
package ru.dorrodor.geo

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

import ru.dorrodor.geobase.ILocationService
import ru.dorrodor.geobase.IServiceLocationFactory
import ru.dorrodor.geobase.LocalManagerService
import ru.dorrodor.geogms.LocationService

class ServiceLocationFactory(private val context: Context) : IServiceLocationFactory {
    /**
     * Availability is checked again on every call, and each call builds a new service instance, so
     * repeated calls give separate objects.
     */
    override fun getService(): ILocationService {
        return if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        ) LocationService(context) else
            if (HuaweiApiAvailability.getInstance()
                    .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
            ) ru.dorrodor.geohms.LocationService(context) else
                LocalManagerService(context)
    }
}
