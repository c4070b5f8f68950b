/*
 * Holds three ready-made composable bodies that ServiceScreen plugs into its top bar title, its
 * back icon button and its green apply button. Each is a stored value, so every use shares one
 * instance.
 */
package com.dorrodor.socuslugi.ui.service_info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.dorrodor.soft.socuslugi.R

object ComposableSingletons {
    @Suppress("PropertyName")
    object ServiceInfoFragmentKt {

        internal val lambda_1: @Composable () -> Unit = {
            Text(text = "Услуга")
        }

        internal val lambda_2: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "back",
            )
        }

        /**
         * The RowScope receiver matches Button's content slot. The label reads the get_service
         * resource during composition and upper-cases it, so it follows the active locale's
         * strings.
         */
        internal val lambda_3: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.get_service).uppercase(),
                color = Color.White,
            )
        }
    }
}
