/*
 * Draws a gray delete icon that calls deleteDocument when tapped, and draws nothing when deletable
 * is false.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.dorrodor.soft.socuslugi.R

@Composable
internal fun DocumentItemDeleteIcon(
    deletable: Boolean,
    modifier: Modifier,
    deleteDocument: () -> Unit
) {
    // When deletable is false nothing is composed, so the row gets no space and no tap target from
    // this icon.
    if (deletable) {
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = "delete",
            modifier = modifier
                .clickable {
                    // clickable is applied before padding, so the tappable area also covers the
                    // 16.dp horizontal padding.
                    deleteDocument()
                }
                .padding(horizontal = 16.dp),
            tint = Color.Gray
        )
    }
}
