// Stand-in for Huawei location services (com.huawei.hms:location, not served by any reachable
// registry): only what ru.dorrodor.geohms calls.
package com.huawei.hms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
