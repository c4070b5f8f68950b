// Stand-in for Huawei Mobile Services (com.huawei.hms:base, not served by any reachable registry):
// only what ru.dorrodor.geo calls. HMS is a device service that this host does not have, so it
// always reports itself unavailable.
package com.huawei.hms.api

import android.content.Context

/**
 * Context is ignored; HMS checks the device's HMS Core install with it.
 */
class HuaweiApiAvailability private constructor() {

    /**
     * Returns ConnectionResult.SUCCESS (0) when HMS Core is installed and usable; here it never is,
     * so the answer is SERVICE_MISSING (1).
     */
    fun isHuaweiMobileServicesAvailable(context: Context): Int = SERVICE_MISSING

    companion object {
        private const val SERVICE_MISSING = 1
        private val instance = HuaweiApiAvailability()

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = instance
    }
}
