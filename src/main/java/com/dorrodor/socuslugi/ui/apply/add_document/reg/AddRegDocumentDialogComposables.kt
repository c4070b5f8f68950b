/*
 * Keeps three composable label slots in a singleton object, each built once and reused: a
 * document-type title and upper-cased camera and files labels.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.reg

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale
import ru.dorrodor.soft.socuslugi.R

internal object AddRegDocumentDialogComposables {
    val lambda1: @Composable () -> Unit = {
        Text(text = stringResource(R.string.document_type))
    }

    /**
     * The RowScope receiver lets this fill row-scoped slots, and Locale.ROOT keeps upper-casing
     * the same whatever the device language.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.camera).uppercase(Locale.ROOT))
    }

    val lambda3: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.files).uppercase(Locale.ROOT))
    }
}
