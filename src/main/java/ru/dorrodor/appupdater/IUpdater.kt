/*
 * Lets callers start an update check and collect the store intents it emits.
 */
package ru.dorrodor.appupdater

import android.content.Intent
import kotlinx.coroutines.flow.Flow

interface IUpdater {
    val updateFlow: Flow<Intent>
    fun update()
}
