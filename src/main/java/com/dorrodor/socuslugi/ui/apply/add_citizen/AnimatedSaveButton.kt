/*
 * Supplies the green save button as content for an animated visibility block.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrodor.socuslugi.ui.compose.greenButton
import ru.dorrodor.soft.socuslugi.R

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed as AnimatedVisibility content.
 * The scope itself goes unused, and a tap only calls onSave.
 */
internal fun AnimatedSaveButton(
    onSave: () -> Unit
): @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Button(
        onClick = onSave,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = greenButton
        ),
        content = {
            Text(text = stringResource(R.string.save))
        }
    )
}
