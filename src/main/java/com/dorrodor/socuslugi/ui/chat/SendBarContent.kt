package com.dorrodor.socuslugi.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import ru.brivonix.common.compose.ContentWithIcon

/**
 * Создаёт и формирует компоненты для ввода сообщений в чате (поле ввода и кнопка отправки)
 */
class SendBarContent(
    val onSend: () -> Unit,
    private val messageState: MutableState<String>,
    private val setMessage: (String) -> Unit
) : @Composable () -> Unit {
    @Suppress("FunctionName")
    @Composable
    override fun invoke() {
        // The children are built again on every recomposition. Their state lives in messageState,
        // not in the instances.
        ContentWithIcon(
            content = { SendFieldContent(setMessage, messageState)() },
            endIcon = { SendButtonContent(onSend, messageState)() },
        )
    }
}
