// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any reachable registry): only what
// ru/rustore/sdk/appupdate calls. This host has no RuStore app, so there is never an update to install.
package ru.rustore.sdk.activitylauncher

import android.os.Bundle

/**
 * Receives the result code and data of an activity the SDK started for a result.
 */
fun interface OnReceiveResultCallback {
    fun onReceiveResult(resultCode: Int, data: Bundle?)
}
