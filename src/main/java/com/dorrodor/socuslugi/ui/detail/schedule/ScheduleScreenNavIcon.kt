/*
 * Wraps the back callback in an icon button that shows backIcon and calls nBack on each click.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class ScheduleScreenNavIcon(
    private val nBack: () -> Unit
) {
    @Composable
    public operator fun invoke() {
        IconButton(onClick = { nBack.invoke() }, content = backIcon)
    }
}
