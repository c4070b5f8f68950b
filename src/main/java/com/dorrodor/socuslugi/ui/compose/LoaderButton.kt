/*
 * Draws a green button that can show a small spinner before its label while work is running. The
 * button can only be clicked when enabled is true and isLoading is false. That same combined flag
 * sets the content color of both the spinner and the label, so they dim together.
 */
package com.dorrodor.socuslugi.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoaderButton(
    modifier: Modifier = Modifier,
    text: String = "button",
    enabled: Boolean = true,
    isLoading: Boolean = true,
    onClick: () -> Unit = {},
) {

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        colors = ButtonDefaults.buttonColors(backgroundColor = greenButton)
    ) {
        if (isLoading) {
            // The spinner sits before the label in the button's row and is a 16dp square with a
            // 2dp stroke.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterVertically)
                    .size(16.dp),
                color = ButtonDefaults.buttonColors().contentColor(enabled = enabled && !isLoading).value,
                strokeWidth = 2.dp
            )
        }
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = 8.dp),
            color = ButtonDefaults.buttonColors().contentColor(
                enabled = enabled && !isLoading
            ).value
        )
    }
}
