package com.dorrodor.socuslugi.ui.auth

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role

@Composable
fun CheckBoxAndText(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    checked: Boolean = true,
    testTag : String = "",
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // The modifier passed by the caller comes first, so its sizing and padding wrap the test tag
    // and the click area.
    Row(
        modifier = modifier
            .testTag(testTag)
            .fillMaxWidth().selectable(
                selected = checked,
                onClick = { onCheckedChange(!checked) },
                role = Role.Checkbox
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null onCheckedChange the box does not handle clicks itself, which avoids a second
        // toggle on the same tap.
        Checkbox(
            checked = checked,
            // the whole row handles the toggle
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colors.primary
            )
        )
        content()
    }
}
