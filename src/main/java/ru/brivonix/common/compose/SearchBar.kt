/*
 * Draws a search bar on a primary-colored surface, with a back button at the start, a
 * search-or-close icon at the end and a text field between them. The query lives in local state
 * seeded from initialQuery, and each change, whether typed or cleared, is passed to onQueryChange.
 * The end icon and the text field share one focus requester, so tapping the icon while the query
 * is blank can focus the field and show the keyboard.
 */
package ru.brivonix.common.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ru.brivonix.common.R

/**
 * The placeholder is a string resource id, resolved with stringResource only when the placeholder
 * is drawn.
 */
@Composable
fun SearchBar(
	modifier: Modifier = Modifier,
	initialQuery: String = "",
	@StringRes placeholder: Int = R.string.search,
	onBack: () -> Unit = {},
	onQueryChange: (String) -> Unit = {},
) {
	// Because remember has no key, initialQuery is read only on the first composition, and later
	// changes to it do not reset the query.
	var query by remember { mutableStateOf(initialQuery) }
	val keyboardController = LocalSoftwareKeyboardController.current
	// The same remembered requester is attached to the TextField below, so requestFocus in the
	// icon's click handler targets that field.
	val focusRequester = remember { FocusRequester() }

	Surface(
		color = MaterialTheme.colors.primarySurface,
	) {
		// Gives the icons and placeholder full content alpha on the colored surface.
		CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
			ContentWithIcon(
				startIcon = {
					IconButton(onClick = { onBack() }) {
						BackIcon()
					}
				},
				endIcon = {
					Icon(
						painter = painterResource(id = if (query.isBlank()) R.drawable.ic_search else R.drawable.ic_close),
						contentDescription = if (query.isBlank()) "search" else "close",
						modifier = modifier
							.padding(horizontal = 8.dp)
							.clickable {
								// Clears a non-empty query, otherwise focuses the field and opens the keyboard
								if (query.isNotBlank()) {
									// Once the query is blank, the next recomposition shows the
									// search icon again instead of close.
									query = ""
									onQueryChange("")
								} else {
									focusRequester.requestFocus()
									// The controller can be null, and then only focus is
									// requested.
									keyboardController?.show()
								}
							},
						tint = Color.White
					)
				}
			) {
				// A transparent background lets the Surface color show behind the field.
				val colors = TextFieldDefaults.textFieldColors(
					backgroundColor = Color.Transparent,
					cursorColor = Color.White
				)

				val keyboardOptions = KeyboardOptions.Default.copy(
					imeAction = androidx.compose.ui.text.input.ImeAction.Done
				)

				// Typing "a" into an empty field sets query to "a" and then calls
				// onQueryChange("a"), which also switches the end icon to close.
				TextField(
					value = query,
					onValueChange = {
						query = it
						onQueryChange(it)
					},
					modifier = modifier
						.fillMaxWidth()
						.focusRequester(focusRequester),
					placeholder = {
						Text(
							text = stringResource(placeholder),
							color = Color.White
						)
					},
					keyboardOptions = keyboardOptions,
					colors = colors
				)
			}
		}
	}
}
