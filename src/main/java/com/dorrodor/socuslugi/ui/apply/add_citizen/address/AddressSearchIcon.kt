/*
 * Renders the ic_search drawable as an icon whose click calls vGetIndex; contentDescription is a
 * fixed literal, not a string resource.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

// Clickable search icon that requests the postal index lookup.
@Composable
internal fun AddressSearchIcon(
    modifier: Modifier,
    vGetIndex: Function0<Unit>
) {
    // Clickable is chained after the passed modifier, so any padding given there lies outside the
    // click area.
    Icon(
        painter = painterResource(
            id = ru.dorrodor.soft.socuslugi.R.drawable.ic_search
        ),
        contentDescription = "search_index",
        modifier = modifier.clickable(
            onClick = { vGetIndex() }
        )
    )
}
