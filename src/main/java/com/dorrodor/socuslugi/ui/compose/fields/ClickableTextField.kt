/*
 * Renders a read-only Material text field that behaves like a button: a completed tap clears focus
 * and calls the supplied action instead of opening text editing. The field and a coroutine share
 * one MutableInteractionSource, so presses on the field reach a collector started once for the
 * composable's lifetime. A non-blank error string both marks the field as in error and shows the
 * message in a caption below it.
 */
package com.dorrodor.socuslugi.ui.compose.fields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

@Composable
fun ClickableTextField(
    modifier: Modifier = Modifier,
    label: String = "",
    value: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    error: String = "",
    action: () -> Unit = {},
) {
    val requester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Remembered so the same source survives recomposition; a new source each time would leave the
    // once-started collector listening to an object the field no longer uses.
    val interactionSource = remember { MutableInteractionSource() }
    val currentAction = rememberUpdatedState(action)
    // The field is read-only; a completed press drops focus and runs the action instead of editing
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts once, so this lambda keeps the first focusManager it saw;
        // the action is read through currentAction, so the latest one passed is run.
        interactionSource.interactions.collect {
            // Only Release triggers the action, so a press that ends as Cancel, for example by
            // dragging off the field, does nothing.
            when (it) {
                is PressInteraction.Release -> {
                    // Drops the focus the tap gave the field, so it does not stay focused after
                    // the action runs.
                    focusManager.clearFocus()
                    currentAction.value.invoke()
                }
                else -> {}
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onValueChange discards input, so the shown text only changes when the caller passes a
        // new value.
        TextField(
            value = value,
            onValueChange = {},
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(requester),
            label = { Text(label) },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            isError = error.isNotBlank(),
            readOnly = true,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(topEnd = 16.dp, topStart = 16.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.06f)
            )
        )
        // Uses the same blank test as isError, so "  " shows neither the error state nor the
        // caption.
        if (error.isNotBlank()) {
            Text(
                text = error,
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
