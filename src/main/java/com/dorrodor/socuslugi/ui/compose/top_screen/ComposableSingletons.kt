/*
 * Holds fixed composable lambdas for the top screen bar as vals of a nested object, so each is
 * built once and the same instance can be handed to any bar slot. Three draw icons (the back
 * arrow, the profile and location drawables), one draws the localized search text in white, and
 * three have empty bodies.
 */
package com.dorrodor.socuslugi.ui.compose.top_screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorrodor.soft.socuslugi.R

class ComposableSingletons {
    // Shared composable lambdas used by the top screen bar
    object TopScreenBarKt {

        internal val lambda_1: @Composable () -> Unit = {

        }

        internal val lambda_2: @Composable () -> Unit = {

        }

        internal val lambda_3: @Composable () -> Unit = {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "back")
        }
        internal val lambda_4: @Composable () -> Unit = {
            Text(text = stringResource(
                id = R.string.search
            ), color = Color.White)
        }

        /**
         * The RowScope receiver means this lambda fits only slots that expect row-scoped content,
         * and its body emits nothing.
         */
        internal val lambda_5: @Composable RowScope.() -> Unit = {

        }

        /**
         * The BoxScope receiver limits this icon to box-scoped slots.
         */
        internal val lambda_6: @Composable BoxScope.() -> Unit = {
            Icon(painterResource(id = R.drawable.ic_profile), "profile")
        }

        internal val lambda_7: @Composable () -> Unit = {
            Icon(painterResource(id = R.drawable.ic_location_mini), "location")
        }


    }
}
