package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Upper-cased caption of the "enter street" text button.
@Composable
internal fun RowScope.AddressEnterStreetLabel(
    s: AddressDialogViewModel.ViewState
) {
    // Uppercasing happens at display time, so the state keeps the caption in its original case.
    Text(
        text = s.buttonEnterStreetText.uppercase()
    )
}
