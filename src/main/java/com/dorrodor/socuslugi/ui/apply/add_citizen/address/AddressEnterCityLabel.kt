package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Upper-cased caption of the "enter city" text button.
@Composable
internal fun RowScope.AddressEnterCityLabel(
    s: AddressDialogViewModel.ViewState
) {
    // Uppercasing happens at display time, so the state keeps the caption in its original case.
    Text(
        text = s.buttonEnterCityText.uppercase()
    )
}
