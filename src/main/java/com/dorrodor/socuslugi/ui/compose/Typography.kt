/*
 * Defines the typeface, extra styles and text helper shared by the Compose screens. ThemeValues
 * bundles styles and colours, and LocalTheme exposes one default instance of it through
 * composition. toAnnotated turns a plain label into an AnnotatedString, so bold and plain labels
 * go through the same Text.
 */
package com.dorrodor.socuslugi.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import ru.dorrodor.soft.socuslugi.R

/**
 * The Onest typeface (res/font/onest) of the sign-in screen.
 */
val onestFontFamily = FontFamily(Font(R.font.onest))

/**
 * Styles and colours of the screens drawn outside MaterialTheme's palette: the sign-in title and
 * region hint, the main accent, and the hint and border of the input fields.
 */
data class ThemeValues(
    val h4: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 34.sp),
    val main: Color = md_theme_light_primary,
    val regionMessage: Color = GreySubtitle,
    val fieldHint: Color = Color(0xFF80868B),
    val fieldInputBorder: Color = Color(0xFFB0B8C1),
)

/**
 * Read as LocalTheme.current; nothing provides another value, so every screen sees the defaults.
 */
val LocalTheme = staticCompositionLocalOf { ThemeValues() }

/**
 * The text as an AnnotatedString, all of it bold when isBold (a required field's label).
 */
fun String.toAnnotated(isBold: Boolean = false): AnnotatedString = buildAnnotatedString {
    // With isBold, one bold span covers the whole string, so "Name" gets a single span over its
    // four characters. Otherwise the text carries no span at all.
    if (isBold) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(this@toAnnotated) }
    else append(this@toAnnotated)
}
