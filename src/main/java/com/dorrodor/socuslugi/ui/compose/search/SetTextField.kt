/*
 * Draws a read-only text field that works as a button rather than an editor. A completed tap on
 * the field calls action. The trailing icon shows actionIcon and calls action while value is
 * blank, and shows a close icon that calls clear once value has text. The caller owns value and
 * must update it after clear for the icon to switch back. A non-blank errorText both marks the
 * field as an error and reveals a red message under it.
 */
package com.dorrodor.socuslugi.ui.compose.search

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.dorrodor.socuslugi.ui.compose.toAnnotated
import ru.dorrodor.soft.socuslugi.R

@Composable
fun SetTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    action: () -> Unit = {},
    label: AnnotatedString = "label".toAnnotated(),
    @DrawableRes actionIcon: Int = R.drawable.ic_search,
    errorText: String = "",
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.06f)
    ),
    clear: () -> Unit = {},
) {
    // Remembered so the same source is used by TextField and the collector below across
    // recompositions.
    val source = remember { MutableInteractionSource() }
    // The field itself is read-only, so a press on it runs the action
    LaunchedEffect(Unit) {
        // The key is Unit, so collecting starts once when the composable enters composition and
        // suspends until it leaves.
        source.interactions.collect {
            // Only Release counts, so a press that ends in Cancel does not call action, and each
            // completed tap calls it once.
            if (it is PressInteraction.Release) action()
        }
    }
    // With readOnly set, onValueChange is never called; text shown comes only from
    // value.
    TextField(
        value = value,
        onValueChange = {},
        modifier = modifier.fillMaxWidth(),
        readOnly = true,
        enabled = true,
        label = {
            Text(text = label)
        },
        trailingIcon = {
            Icon(
                painter = painterResource(
                    id = if (value.isBlank()) actionIcon else R.drawable.ic_close
                ),
                contentDescription = if (value.isBlank()) "action" else "clear",
                modifier = modifier.clickable {
                    // isBlank treats "" and "  " the same, so both run action, while "abc" runs
                    // clear.
                    if (value.isBlank()) action()
                    else clear()
                }
            )
        },
        isError = errorText.isBlank().not(),
        interactionSource = source,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        colors = colors
    )
    // Uses the same test as isError, so the error styling and the message appear and disappear
    // together.
    AnimatedVisibility(
        visible = errorText.isBlank().not(),
    ) {
        // The message is always red, whatever colors were passed.
        Text(text = errorText, color = Color.Red)
    }
}
