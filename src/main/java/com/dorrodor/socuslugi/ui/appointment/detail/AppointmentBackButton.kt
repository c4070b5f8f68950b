/*
 * Wraps the back icon in a clickable icon button that calls the supplied back callback on each
 * tap.
 */
package com.dorrodor.socuslugi.ui.appointment.detail

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun AppointmentBackButton(
    onBack: () -> Unit,
) {
    IconButton(
        onClick = { onBack() },
    ) {
        AppointmentBackIcon()
    }
}
