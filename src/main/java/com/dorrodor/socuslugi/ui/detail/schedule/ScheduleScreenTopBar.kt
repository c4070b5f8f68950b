/*
 * Builds the screen's top app bar with topBarTitle, a 16 dp elevation and a back icon that is
 * built from nBack on each composition.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class ScheduleScreenTopBar(
    private val nBack: () -> Unit
) {
    @Composable
    public operator fun invoke() {
        TopAppBar(title = topBarTitle, navigationIcon = { ScheduleScreenNavIcon(nBack)() }, elevation = 16.dp)
    }
}
