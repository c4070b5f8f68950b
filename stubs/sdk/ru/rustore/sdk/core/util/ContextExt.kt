// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any reachable registry): only what
// ru/rustore/sdk/appupdate calls. This host has no RuStore app, so there is never an update to install.
package ru.rustore.sdk.core.util

import android.content.Context
import android.content.ServiceConnection

/**
 * Unbinds the connection if there is one; a connection that is no longer bound is ignored.
 */
fun Context.unbindServiceSafely(connection: ServiceConnection?) {
    if (connection == null) return
    try {
        unbindService(connection)
    } catch (e: IllegalArgumentException) {
        // Not bound (any more): nothing to release.
    }
}
