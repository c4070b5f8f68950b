/*
 * Draws a clickable text label in the theme's primary colour at 14 sp. A tap runs onClick and
 * shows an unbounded ripple in the same primary colour.
 */
package ru.brivonix.common.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String = "button",
    onClick: () -> Unit = { },
    textAlign: TextAlign? = null
) {

    // Remembered so the same interaction source survives recompositions; a new one on each
    // recomposition would lose the ongoing press state that drives the ripple.
    val source = remember { MutableInteractionSource() }
    // Unbounded, so the ripple is not clipped to the text's bounds.
    val indication = ripple(bounded = false, 0.dp, color = MaterialTheme.colors.primary)

    Text(
        text = text,
        modifier = modifier.clickable(
            interactionSource = source,
            indication = indication,
        ) { onClick.invoke() },
        color = MaterialTheme.colors.primary,
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        textAlign = textAlign
    )
}
