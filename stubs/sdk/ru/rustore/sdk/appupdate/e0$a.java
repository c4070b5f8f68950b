// Stand-in for the RuStore SDK (ru.rustore.sdk:appupdate, not served by any reachable registry): one
// of its obfuscated classes, with only what ru/rustore/sdk/appupdate calls.
package ru.rustore.sdk.appupdate;

import android.os.IInterface;

/**
 * Binder callback through which the store answers the request that u sends as transaction 2.
 */
public interface e0$a extends IInterface {
}
