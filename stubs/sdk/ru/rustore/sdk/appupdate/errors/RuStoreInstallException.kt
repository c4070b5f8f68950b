// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any reachable registry): only what
// ru/rustore/sdk/appupdate calls. This host has no RuStore app, so there is never an update to install.
package ru.rustore.sdk.appupdate.errors

import ru.rustore.sdk.core.exception.RuStoreException

/**
 * An update flow or installation ended with the store's error code.
 */
class RuStoreInstallException(val code: Int) : RuStoreException("RuStore install error $code")
