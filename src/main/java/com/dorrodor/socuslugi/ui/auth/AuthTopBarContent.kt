/*
 * Draws an authentication top bar with no title and one close icon button whose click runs the
 * nClose callback given to the constructor. Calling the instance as a function from a composable
 * emits the bar.
 */
package com.dorrodor.socuslugi.ui.auth

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorrodor.soft.socuslugi.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class AuthTopBarContent(
    private val nClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The transparent background and zero elevation mean the bar draws no fill and casts no
        // shadow over the screen behind it.
        TopAppBar(
            // Title and close icon are the shared singleton lambdas of AuthFragment
            title = {},
            navigationIcon = {
                IconButton(
                    onClick = { nClose() },
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = stringResource(id = R.string.cd_close)
                        )
                    }
                )
            },
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        )
    }
}
