/*
 * Lays out a full-width row with an optional leading icon, a content slot that takes all remaining
 * width, and an optional trailing icon.
 */
package ru.brivonix.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ContentWithIcon(
    modifier: Modifier = Modifier,
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    startIcon: @Composable () -> Unit = {},
    endIcon: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = vertical
    ) {
        // Empty default lambdas emit nothing, so a missing icon leaves no gap.
        startIcon()
        // Weight 1 lets this box absorb the width left after both icons are measured, which keeps
        // the end icon at the row's far end; content is pinned to the start and centred
        // vertically.
        Box(modifier = modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            content()
        }
        endIcon()
    }
}
