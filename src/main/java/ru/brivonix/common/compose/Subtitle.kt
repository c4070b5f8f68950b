/*
 * Draws secondary text in GreySubtitle. The String overload wraps its text in an AnnotatedString
 * with no spans and calls the other overload, so both render the same way.
 */
package ru.brivonix.common.compose

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Secondary line of text in the grey subtitle colour. Font size, letter spacing and line height
 * left unspecified come from the style.
 */
@Composable
fun Subtitle(
    text: String = "subtitle",
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // Passes every argument by position, so the parameter order of the two overloads must stay the
    // same.
    Subtitle(AnnotatedString(text), modifier, fontSize, letterSpacing, lineHeight, textAlign, style)
}

/**
 * The same line for text with spans, for example a required question whose text is set in bold.
 */
@Composable
fun Subtitle(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // The explicit color takes precedence over any color in style, so style cannot recolour this
    // text. A null textAlign falls back to the alignment in style.
    Text(
        text = text,
        modifier = modifier,
        color = GreySubtitle,
        fontSize = fontSize,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        textAlign = textAlign,
        style = style,
    )
}
