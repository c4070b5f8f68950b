/*
 * Renders the chat input field; each edit is written both to the shared message state, which the
 * send button reads, and to the setMessage callback.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * Класс для создания контента для поля ввода в [SendBarContent]
 */
internal class SendFieldContent(
    private val setMessage: (String) -> Unit,
    private val messageState: MutableState<String>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Transparent colors remove the filled background and the focused, unfocused and disabled
        // indicator lines; the placeholder appears only while the value is empty.
        TextField(
            value = sendBarText(messageState),
            onValueChange = {
                setSendBarText(messageState, it)
                setMessage(it)
            },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            placeholder = {
                Text(text = "Сообщение")
            },
        )

    }
}
