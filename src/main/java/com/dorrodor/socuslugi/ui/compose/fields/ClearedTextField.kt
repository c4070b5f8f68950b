/*
 * Wraps a Material TextField in a Column and adds a footer row under it. The field keeps no state
 * of its own, so the caller must store what onValueChanged delivers and pass it back as value.
 * Typed input and the clear button both go out through that one callback, and typed input is cut
 * to maxCount when maxCount is positive. The footer appears only when there is an error or a
 * limit.
 */
package com.dorrodor.socuslugi.ui.compose.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Editable field with a clear icon while it holds text. With maxCount > 0 the input is cut to
 * maxCount characters and a counter "n/maxCount" stands under the field; an error text replaces
 * the counter's place on the left.
 */
@Composable
fun ClearedTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    labelText: String = "",
    hint: String = "",
    error: String = "",
    maxCount: Int = 0,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    onValueChanged: (String) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Over-long input is cut before it reaches the caller: with maxCount 5, pasting "abcdefgh"
        // sends "abcde", and a maxCount of 0 or less passes text unchanged. The clear icon is
        // built only while value is non-empty.
        TextField(
            value = value,
            onValueChange = { onValueChanged(if (maxCount > 0) it.take(maxCount) else it) },
            modifier = Modifier.fillMaxWidth(),
            label = if (labelText.isNotEmpty()) ({ Text(labelText) }) else null,
            placeholder = if (hint.isNotEmpty()) ({ Text(hint) }) else null,
            leadingIcon = leadingIcon,
            trailingIcon = if (value.isNotEmpty()) ({
                // Clearing sends the empty string through the same callback as typing, so the
                // caller cannot tell the two apart.
                IconButton(onClick = { onValueChanged("") }) {
                    Icon(Icons.Filled.Close, contentDescription = "clear")
                }
            }) else null,
            isError = error.isNotBlank(),
            maxLines = maxLines,
            keyboardOptions = keyboardOptions,
            shape = RoundedCornerShape(topEnd = 16.dp, topStart = 16.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.06f)
            )
        )
        // The error Text is always placed first, even when empty, so SpaceBetween keeps the
        // counter at the right edge with or without an error.
        if (error.isNotBlank() || maxCount > 0) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    text = error,
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.caption
                )
                // The counter counts the caller's value, e.g. "3/10". Input cut on change stays
                // within the limit, but a longer value passed in directly shows as is, e.g.
                // "12/10".
                if (maxCount > 0) Text(
                    text = "${value.length}/$maxCount",
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
