/*
 * Holds two shared composable lambdas, each showing a string resource (camera, then files) as
 * upper-cased Text with a RowScope receiver, so row-scoped slots can take them without building
 * new lambdas.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorrodor.soft.socuslugi.R
import java.util.Locale

internal object `ComposableSingletons$AddActDialogKt` {
    /**
     * Locale.ROOT keeps the upper-casing the same whatever the device locale is.
     */
    internal val `lambda-1`: @Composable() (RowScope.() -> Unit) = {
            androidx.compose.material.Text(
                stringResource(id = R.string.camera)
                    .uppercase(Locale.ROOT)
            )
        }
    internal val `lambda-2`: @Composable() (RowScope.() -> Unit) = {
            androidx.compose.material.Text(
                stringResource(id = R.string.files)
                    .uppercase(Locale.ROOT)
            )
        }
}
