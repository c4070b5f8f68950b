/*
 * Checks the Play store for an allowed immediate update and, if the store build is newer, emits an
 * intent that opens the app's store page. Each update call cancels the previous job and starts a
 * coroutine. That coroutine registers a success listener on the update info task and then waits
 * TIMEOUT_MS. Intents leave through a rendezvous channel that is exposed as updateFlow.
 */
package ru.dorrodor.appupdater

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.dorrodor.appupdater.Contract.TIMEOUT_MS

class Updater(
    context: Context,
    private val versionCode: Int,
    private val applicationId: String,
) : IUpdater {

    private var job: Job? = null
    private val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * A rendezvous channel has no buffer, so trySend delivers only if a collector is already
     * waiting; otherwise the intent is dropped.
     */
    private val updateEvent = Channel<Intent>(capacity = Channel.RENDEZVOUS)

    override val updateFlow: Flow<Intent> = updateEvent.receiveAsFlow()

    override fun update() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO).launch {
            val appUpdateInfoTask = updateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                val isUpdateAvailable = appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
                // Emits only when immediate updates are allowed and the store build is newer. For
                // example, a local 12 against a store 13 emits, while 13 against 13 does not.
                if (isUpdateAvailable && versionCode < appUpdateInfo.availableVersionCode()) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=$applicationId")
                    }
                    updateEvent.trySend(intent)
                }
            }

            delay(TIMEOUT_MS)
        }
    }
}
