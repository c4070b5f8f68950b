/*
 * Builds the appointment top app bar, with its title and a back button that forwards the given
 * callback.
 */
package com.dorrodor.socuslugi.ui.appointment.detail

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable

@Composable
internal fun AppointmentTopBar(
    onBack: () -> Unit,
) {
    TopAppBar(
        title = { AppointmentTitle() },
        navigationIcon = { AppointmentBackButton(onBack) },
    )
}
