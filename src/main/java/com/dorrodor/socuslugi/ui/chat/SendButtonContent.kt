/*
 * Draws the round send button next to the chat input field, reading the shared message state to
 * decide whether sending is allowed.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Кнопка отправки сообщения в [SendBarContent]; очищает поле ввода перед отправкой
 */
class SendButtonContent(
    val onSend: () -> Unit,
    val messageState: MutableState<String>
) : @Composable () -> Unit {
    @Suppress("FunctionName")
    @Composable
    override fun invoke() {
        // On click, setSendBarText receives an empty string before onSend is called. The button is
        // enabled only for non-blank text: "hi" enables it, while "" or "   " keeps it disabled.
        Button(
            onClick = {
                setSendBarText(messageState, "")
                onSend()
            },
            modifier = Modifier
                .size(50.dp)
                .padding(4.dp),
            shape = CircleShape,
            enabled = sendBarText(messageState).isNotBlank(),
            contentPadding = PaddingValues(0.dp),
        ) {
            // With size 50 dp and then 4 dp padding, the circle is 42 dp across; zero content
            // padding gives the icon that whole area.
            Icon(
                imageVector = Icons.Default.Send,
                contentDescription = "Send",
            )
        }
    }

}
