/*
 * Shows either a full-screen searchable pick list or the caller's content, sliding one out as the
 * other slides in. Visibility, the typed query and a local copy of the selection are all
 * remembered under the hash of the incoming SearchData, so passing a changed data value rebuilds
 * them from it. The list is filtered and sorted from items and query as the user types. Picks
 * reach the caller only through setSelected, which receives a copy of data holding the local
 * selection and isSingle set to false.
 */
package com.dorrodor.socuslugi.ui.compose.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.dorrodor.socuslugi.ui.compose.greenButton
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContainerEmpty

/**
 * With the default data nothing searchable appears, because show is false, so only content is
 * displayed.
 */
@Composable
fun SearchableScaffold(
    modifier: Modifier = Modifier,
    data: SearchData = SearchData(
        show = false, items = (1..20).toList(), selected = setOf(10)
    ),
    setSelected: (item: SearchData) -> Unit = { },
    content: @Composable () -> Unit = { }
) {

    // Nothing here assigns show, so which side is visible changes only when the caller passes a
    // data value whose hash differs, which re-runs this initializer.
    var show by remember(data.hashCode()) { mutableStateOf(data.show) }
    // The query survives configuration changes through rememberSaveable, but a new data hash
    // clears it to an empty string.
    var query by rememberSaveable(data.hashCode()) { mutableStateOf("") }
    // Toggling items edits only this local set; the caller sees it when setSelected is invoked.
    var selected by remember(data.hashCode()) { mutableStateOf(data.selected) }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // derivedStateOf reads query, so typing recomputes the list, while the remember key swaps in a
    // new derivation for new items. Matching is a case-insensitive substring test on toString, and
    // sorting is by string. For example, query "1" on 1..20 keeps eleven items, ordered 1, 10, 11
    // … 19.
    val filtered = remember(data.hashCode()) {
        derivedStateOf {
            data.items.filter { it.toString().contains(query, true) }.sortedBy { it.toString() }
        }
    }

    // Rebuilt whenever the filtered list changes. An empty string means there are rows to show,
    // and any other value is displayed instead and also hides the confirm button.
    val emptyText = remember(filtered.value) {
        derivedStateOf {
            if (data.items.isEmpty()) {
                "Список пуст."
            } else if (filtered.value.isEmpty()) {
                "По запросу \"${query}\" ничего не найдено."
            } else ""
        }
    }

    val scroll = rememberLazyListState()
    // The confirm button is shown while the list cannot scroll or can still scroll forward
    val visible = remember(scroll) {
        derivedStateOf {
            // A list that fits on screen gives false for both directions, so noScroll makes the
            // button visible. Scrolled to the very end of a long list, only backward scrolling is
            // possible, so the button hides and stops covering the last rows.
            val noScroll = !scroll.canScrollForward && !scroll.canScrollBackward
            (noScroll || scroll.canScrollForward)
        }
    }


    // The search screen enters from and leaves toward the right edge, while content below moves
    // toward the left, so the two appear to push each other.
    AnimatedVisibility(
        visible = show,
        enter = slideInHorizontally(initialOffsetX = { it }),
        exit = slideOutHorizontally(targetOffsetX = { it })
    ) {
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = {
                        TextField(value = query,
                            onValueChange = { query = it },
                            modifier = Modifier
                                .fillMaxSize()
                                .focusRequester(focusRequester),
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.Transparent,
                                cursorColor = Color.White
                            ),
                            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                            placeholder = {

                            },
                            trailingIcon = {
                                Icon(
                                    painter = painterResource(if (query.isBlank()) R.drawable.ic_search else R.drawable.ic_close),
                                    contentDescription = if (query.isBlank()) {
                                        "search"
                                    } else {
                                        "close"
                                    },
                                    modifier = Modifier.clickable {
                                        // With text present the icon clears it. With a blank query
                                        // it focuses the field and asks for the keyboard, and the
                                        // controller may be null, in which case only focus is
                                        // requested.
                                        if (query.isNotBlank()) {
                                            query = ""
                                        } else {
                                            focusRequester.requestFocus()
                                            keyboardController?.show()
                                        }

                                    },
                                    tint = Color.White
                                )
                            })
                    },
                    navigationIcon = {
                        IconButton(onClick = {
                            setSelected(
                                data.copy(
                                    selected = selected, isSingle = false
                                )
                            )
                        }) {

                        }
                    },
                )
            }) {
            // The Box stacks the empty message, the list and the confirm button, which is pinned
            // to the bottom on top of the rows.
            Box {
                // Shown for an empty source list or a query with no matches, with the query quoted
                // in the message.
                if (emptyText.value.isNotEmpty()) ContainerEmpty(text = emptyText.value)
                // The scroll state passed here is the one the confirm button's visibility is
                // derived from.
                LazyColumn(modifier = Modifier.testTag("search"), state = scroll) {
                    items(filtered.value) { item ->
                        Row(
                            modifier = Modifier
                                .clickable {
                                    // In single mode a tap replaces the selection with just this
                                    // item, while in multi mode it toggles the item in or out of
                                    // the set.
                                    selected = if (data.isSingle) {
                                        setOf(item)
                                    } else {
                                        if (selected.contains(item)) {
                                            selected - item
                                        } else {
                                            selected + item
                                        }
                                    }
                                    // selected has already been reassigned above, so in single
                                    // mode the tapped item is reported at once and no confirm step
                                    // is needed.
                                    if (data.isSingle) {
                                        setSelected(
                                            data.copy(
                                                selected = selected, isSingle = false
                                            )
                                        )
                                    }
                                }
                                .padding(all = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The weights 0.89, 0.01 and 0.1 split the row width by proportion, so
                            // without the check icon the text takes 89 of every 90 parts.
                            Text(
                                text = item.toString(),
                                modifier = Modifier.weight(0.89F),
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.weight(0.01F))
                            // The check mark follows the local selection, not data.selected, so it
                            // updates on tap before anything is reported.
                            if (selected.contains(item)) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_check_gray),
                                    contentDescription = "check",
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .weight(0.1F),
                                )
                            }
                        }
                        Divider()
                    }
                }
                // The confirm button appears only in multi mode with at least one item picked, a
                // non-empty list, and the scroll condition above met.
                AnimatedVisibility(
                    visible = visible.value && !data.isSingle && selected.isNotEmpty() && emptyText.value.isEmpty(),
                    modifier = Modifier
                        .padding(all = 8.dp)
                        .align(Alignment.BottomCenter),
                ) {
                    // This reports the same thing as the navigation icon: the current local
                    // selection with isSingle false.
                    Button(onClick = {
                        setSelected(
                            data.copy(
                                selected = selected, isSingle = false
                            )
                        )
                    },
                        colors = ButtonDefaults.buttonColors(backgroundColor = greenButton)) {

                    }
                }
            }

        }
    }
    // Content is visible exactly when the search screen is not.
    AnimatedVisibility(
        !show,
        enter = slideInHorizontally(initialOffsetX = { -it }),
        exit = slideOutHorizontally(targetOffsetX = { -it })
    ) {
        content()
    }
}
