/*
 * Holds the app's shared colors and text styles and the AppTheme wrapper that applies a Material
 * palette. AppTheme picks the light or dark palette from darkTheme, which defaults to the system
 * setting. Each palette overrides only primary, so the other Material colors keep their library
 * defaults.
 */
package com.dorrodor.socuslugi.ui.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Each color is a 32-bit ARGB literal, and the leading FF makes it fully opaque.
 */
val Yellow200 = Color(0xFFFFEB46)
val Blue200 = Color(0xFF91A4FC)
val Green = Color(0xFF4CAF50)
/**
 * LoaderButton uses this as its background.
 */
val greenButton = Color(0xFF00E398)
val greenBadge = Color(0xFF17AE39)
val GreySubtitle = Color(0xFF6C7C8C)
val starOrange = Color(0xFFFFC700)
val authBackground = Color(0xFFF2F1F6)
val IncomingMessage = Color(0xFFF5F5F5)
val OutgoingMessage = Color(0xFFE6F5FF)
val ItemSelected = Color(0xFF0D3761)

private val DarkColors = darkColors(
    primary = md_theme_dark_primary,
)
private val LightColors = lightColors(
    primary = md_theme_light_primary,
)
/**
 * Starts from the default style and sets medium-weight 18sp text on a 22sp line.
 */
val headlineTextStyle = TextStyle.Default.copy(
    fontSize = 18.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 22.sp,
)

/**
 * Centers text within its line height and trims the extra space above the first line and below the
 * last.
 */
val minLineHeightStyle = TextStyle(
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    MaterialTheme(
        colors = if (!darkTheme) LightColors else DarkColors,
        content = content
    )
}
