// Stand-in for the RuStore SDK (ru.rustore.sdk:appupdate, not served by any reachable registry): one
// of its obfuscated classes, with only what ru/rustore/sdk/appupdate calls.
package ru.rustore.sdk.appupdate;

import android.content.Context;

/**
 * Holds the context that the update provider's service is bound and unbound with.
 */
public final class j {
    public final Context a;

    public j(Context context) {
        this.a = context;
    }
}
