/*
 * Combines a typeable TextField with an ExposedDropdownMenuBox so the typed text filters list. Two
 * pieces of local state work together: term, which the field shows and filters by, and expanded.
 * term is reset from value whenever value changes and is set to an item's text when one is picked.
 * Only a pick reaches the caller; typed text alone is never reported.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Dropdown whose field takes a search term: the menu lists only the items whose toString()
 * contains the term (case-insensitive). Choosing an item puts its text in the field and hands the
 * item to onItemSelected. While enabled is false the field shows value but can't be opened or
 * typed in. Under the field stands the error text, or else text (a helper line).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> SearchableExposedDropDownMenu(
    modifier: Modifier = Modifier,
    list: List<T> = emptyList(),
    value: T? = null,
    enabled: Boolean = true,
    label: String = "",
    placeholder: String = "",
    text: String = "",
    error: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    onItemSelected: (T) -> Unit = {},
) {
    // The menu opens only when both expanded and enabled are true, so disabling hides an open menu
    // without clearing expanded.
    var expanded by remember { mutableStateOf(false) }
    // Seeded from value on first composition. After that, only typing, the effect below or a pick
    // changes it.
    var term by remember { mutableStateOf(value?.toString().orEmpty()) }
    // A value chosen elsewhere (or cleared) replaces the typed term.
    LaunchedEffect(value) { term = value?.toString().orEmpty() }
    // Runs on every recomposition. With items "Moscow" and "Omsk" and term "MO", only "Moscow"
    // matches; an empty term matches every item, so a cleared field lists them all.
    val filtered = list.filter { it.toString().contains(term, ignoreCase = true) }
    Column(modifier = modifier) {
        ExposedDropdownMenuBox(
            expanded = expanded && enabled,
            onExpandedChange = { if (enabled) expanded = it }
        ) {
            // Any edit reopens the menu so the list follows the text; the term stays as typed even
            // when nothing matches.
            TextField(
                value = term,
                onValueChange = { term = it; expanded = true },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                singleLine = true,
                label = if (label.isNotEmpty()) ({ Text(label) }) else null,
                placeholder = if (placeholder.isNotEmpty()) ({ Text(placeholder) }) else null,
                leadingIcon = leadingIcon,
                isError = error.isNotBlank(),
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                shape = RoundedCornerShape(topEnd = 16.dp, topStart = 16.dp),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.06f)
                )
            )
            // With no matches the menu is not composed at all, so nothing opens even though
            // expanded is true.
            if (filtered.isNotEmpty()) {
                ExposedDropdownMenu(expanded = expanded && enabled, onDismissRequest = { expanded = false }) {
                    filtered.forEach { item ->
                        DropdownMenuItem(onClick = {
                            expanded = false
                            term = item.toString()
                            onItemSelected(item)
                        }) {
                            Text(text = item.toString())
                        }
                    }
                }
            }
        }
        // An error replaces the helper text and takes the error colour. Otherwise the helper text
        // shows dimmed; error "" with text "Required" shows a dimmed "Required", and both blank
        // shows nothing.
        val under = error.ifBlank { text }
        if (under.isNotBlank()) {
            Text(
                text = under,
                color = if (error.isNotBlank()) MaterialTheme.colors.error else MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                style = MaterialTheme.typography.caption
            )
        }
    }
}
