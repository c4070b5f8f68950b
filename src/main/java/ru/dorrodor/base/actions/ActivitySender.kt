/*
 * Buffers activity actions in a five-slot channel and exposes them as a flow where each action
 * reaches a single collector.
 */
package ru.dorrodor.base.actions

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ActivitySender {
    private val _action = Channel<BaseActivityAction>(5)

    val action: Flow<BaseActivityAction> = _action.receiveAsFlow()

    fun send(action: BaseActivityAction) {
        // Never suspends: if five actions are already waiting, this action is dropped.
        _action.trySend(action)
    }
}
