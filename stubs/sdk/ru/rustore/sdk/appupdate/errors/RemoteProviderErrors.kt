// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any reachable registry): only what
// ru/rustore/sdk/appupdate calls. This host has no RuStore app, so there is never an update to install.
package ru.rustore.sdk.appupdate.errors

import ru.rustore.sdk.core.exception.RuStoreException

/**
 * Turns an error that the store's update provider sends over its binder into an exception.
 */
object RemoteProviderErrors {
    fun toRuStoreException(errorCode: Int, errorMessage: String): Throwable =
        RuStoreException("$errorMessage (code $errorCode)")
}
