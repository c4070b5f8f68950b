/*
 * Holds a composable that shows the attention_not_auth string resource as red, centred text, kept
 * in one file-level value so the same lambda is reused.
 */
package com.dorrodor.socuslugi.ui.events

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.dorrodor.soft.socuslugi.R

internal val `lambda-1`: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.attention_not_auth),
        color = Color.Red,
        textAlign = TextAlign.Center
    )
}
