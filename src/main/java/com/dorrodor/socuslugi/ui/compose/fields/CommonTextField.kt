/*
 * Shows a single-line TextField with a rounded-top shape and tinted background and passes every
 * edit straight to setter, with no limit or trimming, so the caller owns the value. A non-blank
 * emptyText turns the field to its error colours and is also shown as a caption under it.
 */
package com.dorrodor.socuslugi.ui.compose.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Plain single-line field with a caller's label and trailing slot. emptyText, when given, stands
 * under the field as an error (the value that was asked for was not found or is empty).
 */
@Composable
fun CommonTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    label: (@Composable () -> Unit)? = null,
    emptyText: String = "",
    trailingIcon: (@Composable () -> Unit)? = null,
    setter: (String) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        TextField(
            value = value,
            onValueChange = setter,
            modifier = Modifier.fillMaxWidth(),
            label = label,
            trailingIcon = trailingIcon,
            singleLine = true,
            isError = emptyText.isNotBlank(),
            shape = RoundedCornerShape(topEnd = 16.dp, topStart = 16.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.06f)
            )
        )
        // A blank string such as "  " counts as no error, so it neither marks the field nor adds a
        // line.
        if (emptyText.isNotBlank()) {
            Text(
                text = emptyText,
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
