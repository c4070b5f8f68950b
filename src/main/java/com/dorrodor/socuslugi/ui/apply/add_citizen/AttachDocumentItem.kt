/*
 * Produces the lazy-list item that explains which page to attach, followed by a text button that
 * calls the caller's add-document callback.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.dorrodor.socuslugi.ui.compose.minLineHeightStyle
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle
import ru.brivonix.common.compose.TextButton

/**
 * The subtitle starts from the local text style with a 14sp line height, then merges
 * minLineHeightStyle, and any value that style sets overrides both.
 */
internal fun AttachDocumentItem(onAddDocument: () -> Unit): @Composable (LazyItemScope.() -> Unit) = {
    Subtitle(
        text = stringResource(R.string.attach_page_for_registration),
        style = LocalTextStyle.current.copy(lineHeight = 14.sp).merge(minLineHeightStyle)
    )
    TextButton(
        text = stringResource(R.string.attach_file),
        onClick = onAddDocument
    )
}
