/*
 * Emits the inside of a sign-in button: an icon followed by a bold 16 sp label from string
 * resources. The constructor's modifier reaches only the icon; the label gets none.
 */
package com.dorrodor.socuslugi.ui.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dorrodor.soft.socuslugi.R

internal class GosuslugiButtonContent(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        // 8 dp on every side is added after the caller's modifier, so it insets the icon within
        // any size or background that modifier sets.
        val imageModifier = modifier
            .padding(8.dp)
        Image(
            painter = painterResource(id = R.drawable.ic_gosuslugi),
            contentDescription = "search",
            modifier = imageModifier
        )
        Text(
            text = stringResource(R.string.enter_by_gosuslugi),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
