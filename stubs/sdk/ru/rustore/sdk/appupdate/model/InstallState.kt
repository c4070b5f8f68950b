// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any reachable registry): only what
// ru/rustore/sdk/appupdate calls. This host has no RuStore app, so there is never an update to install.
package ru.rustore.sdk.appupdate.model

import android.os.Bundle

/**
 * State of an update's installation, as the store broadcasts it; installStatus 0 is unknown.
 */
class InstallState(val installStatus: Int) {
    companion object {
        private const val KEY_INSTALL_STATUS = "installStatus"

        /**
         * Reads a state from a broadcast's extras; null when they carry none.
         */
        fun of(bundle: Bundle): InstallState? =
            if (bundle.containsKey(KEY_INSTALL_STATUS)) InstallState(bundle.getInt(KEY_INSTALL_STATUS)) else null

        /**
         * The state before any broadcast arrives.
         */
        @JvmName("empty\$sdk_public_appupdate_release")
        internal fun empty(): InstallState = InstallState(0)
    }
}
