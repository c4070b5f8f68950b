/*
 * Holds three shared composable lambdas for the add-document dialog: a plain document-type title,
 * and upper-cased camera and files labels for RowScope content. Each lambda is wrapped by
 * composableLambdaInstance and kept in an object val, so callers reuse one instance instead of
 * allocating a new lambda each time.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.doc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import ru.dorrodor.soft.socuslugi.R
import java.util.Locale

internal object ComposableSingletonsAddDocumentDialogKt {
    internal val `lambda-1`: @Composable() () -> Unit =
        composableLambdaInstance(
            1197607485,
            false
        ) @Composable {
            androidx.compose.material.Text(
                stringResource(id = R.string.document_type)
            )
        } as @Composable() () -> Unit
    /**
     * The RowScope receiver is taken as an ignored parameter because Text needs nothing from the
     * row. The cast restores the receiver type that row-scoped slots expect.
     */
    internal val `lambda-2`: @Composable() (RowScope.() -> Unit) =
        composableLambdaInstance(
            -1285759234,
            false
        ) @Composable { _: RowScope ->
            androidx.compose.material.Text(
                stringResource(id = R.string.camera)
                    .uppercase(Locale.ROOT)
            )
        } as @Composable() (RowScope.() -> Unit)
    /**
     * Matches lambda-2 except for the files string. Locale.ROOT keeps the upper-casing independent
     * of the device locale.
     */
    internal val `lambda-3`: @Composable() (RowScope.() -> Unit) =
        composableLambdaInstance(
            850411765,
            false
        ) @Composable { _: RowScope ->
            androidx.compose.material.Text(
                stringResource(id = R.string.files)
                    .uppercase(Locale.ROOT)
            )
        } as @Composable() (RowScope.() -> Unit)
}
