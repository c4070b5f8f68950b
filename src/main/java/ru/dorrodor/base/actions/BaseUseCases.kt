/*
 * Groups the repositories and coroutine dispatchers that feature use cases share, passing activity
 * actions to activitySender and email intent creation to supportRepository.
 */
package ru.dorrodor.base.actions

import android.content.Intent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BaseUseCases(
    val supportRepository: ISupportRepository,
    val appRepository: AppRepository,
    private val activitySender: ActivitySender,
    val defaultDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher
) {
    val action: Flow<BaseActivityAction> = activitySender.action

    fun send(action: BaseActivityAction) {
        activitySender.send(action = action)
    }

    fun createEmailIntent(authDesc: String? = null, exMessage: String?):Intent {
        return supportRepository.createEmailIntent(authDesc, exMessage)
    }
}
