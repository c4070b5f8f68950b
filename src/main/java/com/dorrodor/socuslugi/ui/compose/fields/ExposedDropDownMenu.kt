/*
 * Builds a pick-only list on Material's ExposedDropdownMenuBox: a read-only TextField shows the
 * current choice and a menu below it lists items. The only local state is whether the menu is
 * open. The selection lives with the caller, who must pass the chosen item back as selected before
 * the field shows it.
 */
package com.dorrodor.socuslugi.ui.compose.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Read-only field that opens the list of items under it; the items and the selected one are
 * shown by their toString(). Choosing an item closes the menu and hands the item to
 * onItemSelected. An error text stands under the field.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> ExposedDropDownMenu(
    modifier: Modifier = Modifier,
    items: List<T> = emptyList(),
    selected: T? = null,
    enabled: Boolean = true,
    error: String = "",
    label: @Composable () -> Unit = {},
    onItemSelected: (T) -> Unit = {},
) {
    // remember keeps this across recompositions but not across configuration changes, so the menu
    // starts closed after one.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // While disabled, requests to open or close are ignored, so expanded keeps its last value.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { if (enabled) expanded = it }
        ) {
            // onValueChange does nothing because the field is read-only; a null selected shows as
            // empty text.
            TextField(
                value = selected?.toString().orEmpty(),
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                enabled = enabled,
                label = label,
                isError = error.isNotBlank(),
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                shape = RoundedCornerShape(topEnd = 16.dp, topStart = 16.dp),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.06f)
                )
            )
            // Tapping outside closes the menu and selects nothing.
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Each item is shown and reported as is, so two items with the same toString()
                // look identical in the list. An empty list gives an empty menu.
                items.forEach { item ->
                    DropdownMenuItem(onClick = {
                        expanded = false
                        onItemSelected(item)
                    }) {
                        Text(text = item.toString())
                    }
                }
            }
        }
        if (error.isNotBlank()) {
            Text(
                text = error,
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
