// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any reachable registry): only what
// ru/rustore/sdk/appupdate calls. This host has no RuStore app, so there is never an update to install.
package ru.rustore.sdk.appupdate.model

/**
 * What the store says about an update of the app; with no store here, none is ever available.
 */
class AppUpdateInfo(val updateAvailability: Int)
