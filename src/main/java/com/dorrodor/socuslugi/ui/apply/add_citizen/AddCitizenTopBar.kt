/*
 * Draws the flat top bar of the add-citizen screen: a title and a close button that hands control
 * to the caller's discard callback.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorrodor.soft.socuslugi.R

@Composable
internal fun AddCitizenTopBar(
    onDeleteNotSavedCitizen: () -> Unit
) {
    // The transparent background and zero elevation let the bar blend into the screen. The close
    // icon has no content description, so screen readers get no label for it.
    TopAppBar(
        title = {
            Text(text = stringResource(R.string.add))
        },
        navigationIcon = {
            IconButton(
                onClick = onDeleteNotSavedCitizen,
                content = { Icon(Icons.Filled.Close, contentDescription = null) }
            )
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}
