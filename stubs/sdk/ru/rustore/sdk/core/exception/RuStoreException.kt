// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any reachable registry): only what
// ru/rustore/sdk/appupdate calls. This host has no RuStore app, so there is never an update to install.
package ru.rustore.sdk.core.exception

/**
 * Base of the SDK's errors.
 */
open class RuStoreException(message: String) : RuntimeException(message)

/**
 * The store's service did not connect in time.
 */
class RuStoreConnectionTimeout : RuStoreException("RuStore service connection timed out")

/**
 * The installed RuStore app is too old for the request.
 */
class RuStoreOutdatedException : RuStoreException("RuStore app is outdated")
