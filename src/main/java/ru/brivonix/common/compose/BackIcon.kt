/*
 * Shows the auto-mirrored back arrow, which flips in right-to-left layouts, with a spoken label
 * for accessibility; it handles no clicks, so callers wrap it.
 */
package ru.brivonix.common.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Back arrow for app bars; takes the tint of the surrounding content colour.
 */
@Composable
fun BackIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Назад"
    )
}
