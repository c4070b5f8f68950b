/*
 * Lays out a radio button followed by content from the caller in a row that fills the width. The
 * whole row is selectable. The row and the radio button share one onClick, so tapping the content
 * or the button does the same thing. The caller owns the selection state and passes it in as
 * selected.
 */
package com.dorrodor.socuslugi.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun RadioButtonAndText(
    content: @Composable () -> Unit = {},
    selected: Boolean = true,
    onClick: () -> Unit = {}
) {
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selected color follows the theme's primary color, which AppTheme sets for light or
        // dark mode.
        RadioButton(
            selected = selected, onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colors.primary
            )
        )
        content()
    }
}
