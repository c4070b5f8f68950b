/*
 * Draws the region picker as a disabled TextField whose full width is clickable, so it works as a
 * button that opens region selection rather than taking typed input. Its value is always empty and
 * onValueChange ignores edits, so the chosen region appears only through the label slot.
 */
package com.dorrodor.socuslugi.ui.auth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorrodor.socuslugi.ui.compose.LocalTheme

@Composable
internal fun RegionField(
    label: @Composable () -> Unit,
    endIconVisibility: Boolean,
    onClick: () -> Unit,
    clearRegion: () -> Unit,
    modifier: Modifier = Modifier
) {
    // enabled = false keeps focus and the keyboard away from the field. The disabled label and
    // indicator colours are set from the theme so the field does not look faded, and the
    // background is pinned to white.
    androidx.compose.material.TextField(
        value = "",
        onValueChange = {},
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth(),
        enabled = false,
        label = label,
        trailingIcon = {
            if (endIconVisibility) {
                // The clear icon has its own clickable that calls clearRegion, separate from the
                // field's onClick. It is composed only while endIconVisibility is true.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "close",
                    modifier = modifier.clickable { clearRegion() }
                )
            }
        },
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.White,
            disabledLabelColor = LocalTheme.current.fieldHint,
            disabledIndicatorColor = LocalTheme.current.fieldInputBorder,
        )
    )
}
