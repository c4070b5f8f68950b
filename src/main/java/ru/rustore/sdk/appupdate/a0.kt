package ru.rustore.sdk.appupdate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.rustore.sdk.appupdate.model.InstallState

/**
 * Receiver for install state broadcasts
 */
internal class a0(
    private val installStateProvider: z
) : BroadcastReceiver() {

    /**
    *  Parses the install state from the broadcast extras and publishes it
    */
    override fun onReceive(context: Context, intent: Intent) {
        // Extras may be null; then the broadcast is ignored.
        val bundle = intent.extras
        bundle?.let {
            val state = InstallState.of(it)
            // Bundles that do not parse into a state are dropped, so the last valid state stays
            // published.
            if (state != null) {
                installStateProvider.a.value = state
            }
        }
    }
}
