/*
 * Holds four stateless composable lambdas as top-level values, so each is created once and the
 * same instance is reused on every recomposition: a fixed title text, a back-arrow icon, and two
 * upper-cased button labels.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import ru.dorrodor.soft.socuslugi.R
import java.util.Locale

@Stable
internal val lambda_1: @Composable () -> Unit = { Text(text = "Социальное обслуживание") }

@Stable
internal val lambda_2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "back"
    )
}

/**
 * Upper-casing with Locale.ROOT gives the same result on every device, whatever the user's
 * language.
 */
@Stable
internal val lambda_3: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.not_now).uppercase(Locale.ROOT)
    )
}

@Stable
internal val lambda_4: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.send_application).uppercase(Locale.ROOT)
    )
}
