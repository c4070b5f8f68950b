/*
 * Draws a circular badge at least 8dp across that grows to fit whatever content is centred in it.
 */
package com.dorrodor.socuslugi.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A round dot of the given colour; with content (a count) it grows around it.
 */
@Composable
fun Badge(
    modifier: Modifier = Modifier,
    color: Color = greenBadge,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // clip comes before background, so the colour is painted only inside the circle. With no
    // content the box stays at its 8dp minimum.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 8.dp, minHeight = 8.dp)
            .clip(CircleShape)
            .background(color),
        contentAlignment = Alignment.Center,
        content = content
    )
}
