/*
 * ThemeValues.main defaults to the light primary, so every screen reading LocalTheme gets that
 * colour in both themes.
 */
package com.dorrodor.socuslugi.ui.compose

import androidx.compose.ui.graphics.Color

/**
 * Primary colours of the two Material palettes in AppTheme: the app's blue (@color/primary) by day
 * and a lighter tone of it at night, so it stays readable on a dark surface.
 */
val md_theme_light_primary = Color(0xFF0D4CD3)
val md_theme_dark_primary = Color(0xFFB3C5FF)
