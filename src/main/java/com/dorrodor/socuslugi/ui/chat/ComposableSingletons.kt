/*
 * Holds fixed composable lambdas as singleton values, created once and shared by every caller;
 * they show the chat title, a back arrow, a white send icon and a message label, with text and
 * artwork taken from resources.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorrodor.soft.socuslugi.R

object ComposableSingletons {
  object ChatFragmentKt {
    internal val lambda1: @Composable () -> Unit = {
      Text(
        text = stringResource(R.string.chat)
      )
    }

    internal val lambda2: @Composable () -> Unit = {
      Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "back"
      )
    }

    /**
     * The RowScope receiver means this lambda can only be invoked inside a RowScope, such as the
     * content slot of a Row.
     */
    internal val lambda3: @Composable (RowScope.() -> Unit) = {
      Icon(
        painter = painterResource(R.drawable.ic_send),
        contentDescription = "send",
        tint = Color.White
      )
    }

    internal val lambda4: @Composable () -> Unit = {
      Text(
        text = stringResource(R.string.message_text)
      )
    }
  }
}
