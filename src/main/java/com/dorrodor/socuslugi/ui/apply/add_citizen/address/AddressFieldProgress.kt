/*
 * Draws an indeterminate circular spinner 16 dp across with a 2 dp stroke.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Small loading spinner shown inside an address field.
@Composable
internal fun AddressFieldProgress(
    modifier: Modifier
) {
    // The caller's modifier comes first, and the fixed 16 dp size is chained after it.
    CircularProgressIndicator(
        modifier = modifier.size(Dp((16).toFloat())),
        strokeWidth = Dp((2).toFloat())
    )
}
