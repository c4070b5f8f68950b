/*
 * Draws a top bar on the primary surface that switches between two modes kept in remembered state.
 * One mode is a title row with actions and a profile button. The other is a search text field with
 * a back button and a search or clear icon, shown only when searching is allowed and switched on.
 * Every edit or clear writes the remembered query string and then forwards it to onQueryChange. A
 * shared FocusRequester and the software keyboard controller let the icons move focus into the
 * field and raise the keyboard. The passed content is drawn beneath the bar in both modes.
 */
package com.dorrodor.socuslugi.ui.compose.top_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.BadgedBox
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.dorrodor.socuslugi.ui.compose.Badge
import com.dorrodor.socuslugi.ui.compose.greenBadge
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon

/**
 * The modifier is not applied to the Surface. It is reused on the clear icon, the text field, the
 * title column, the search icon and the subtitle row, so one modifier passed in lands on several
 * children.
 */
@Composable
fun TopScreenBar(
    modifier: Modifier = Modifier,
    isAuth: Boolean = true,
    title: String = "title",
    subtitle: String = "subtitle",
    isSearchable: Boolean = false,
    initialQuery: String = "",
    toProfile: () -> Unit = {},
    toRegions: () -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    actions: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // This is remembered without a key, so only the first composition reads initialQuery, and
    // later changes to that argument do not reset the text.
    val state = remember { mutableStateOf(initialQuery) }
    // Search mode starts on only when the starting query has non-blank text: "abc" opens the field
    // at once, while " " starts in title mode.
    val isSearch = remember { mutableStateOf(state.value.isNotBlank()) }
    // This may be null, which is why show() is always reached through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember {
        FocusRequester()
    }
    // This scope is tied to this composition and is used to postpone focusing until the text field
    // exists.
    val scope = rememberCoroutineScope()

    Surface(color = MaterialTheme.colors.primarySurface) {
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both flags must hold, so with isSearchable false the title row is shown even if
                // a non-blank initialQuery set isSearch to true.
                if (isSearch.value && isSearchable) {
                    // The start button empties the text, reports "" to the caller and flips
                    // isSearch back to false, returning to title mode.
                    ContentWithIcon(
                        startIcon = {
                            IconButton(onClick = {
                                state.value = ""
                                onQueryChange("")
                                isSearch.value = !isSearch.value
                            }, content = ComposableSingletons.TopScreenBarKt.lambda_3)
                        },
                        endIcon = {
                            Icon(
                                painterResource(
                                    if (state.value.isBlank()) R.drawable.ic_search
                                    else R.drawable.ic_close
                                ),
                                if (state.value.isBlank()) "search" else "close",
                                modifier
                                    .padding(horizontal = 8.dp)
                                    .clickable {
                                        // With text present, this icon clears it and reports ""
                                        // but keeps the field open. With blank text, it focuses
                                        // the field and shows the keyboard.
                                        if (state.value.isNotBlank()) {
                                            state.value = ""
                                            onQueryChange("")
                                        } else {
                                            focusRequester.requestFocus()
                                            keyboardController?.show()
                                        }
                                    },
                                Color.White
                            )
                        }
                    ) {
                        // Each keystroke updates local state before calling onQueryChange, so the
                        // caller sees every intermediate value. ImeAction.Done only sets the
                        // keyboard's action key, and no action handler is given here.
                        TextField(
                            value = state.value,
                            onValueChange = {
                                state.value = it
                                onQueryChange(it)
                            },
                            modifier = modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            placeholder = {},
                            keyboardOptions = KeyboardOptions.Default.copy(
                                imeAction = ImeAction.Done
                            ),
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.Transparent,
                                cursorColor = Color.White
                            ),
                        )
                    }
                } else {
                    // In title mode the end slot holds the caller's actions first, then the
                    // optional search icon, then the profile button.
                    ContentWithIcon(
                        endIcon = {
                            actions()
                            if (isSearchable) {
                                Icon(
                                    painterResource(R.drawable.ic_search),
                                    "search",
                                    modifier.clickable {
                                        // The TextField carrying focusRequester is composed only
                                        // after isSearch flips and the bar recomposes. Focusing is
                                        // therefore postponed 100 ms in a coroutine so that the
                                        // requester is attached first.
                                        scope.launch {
                                            delay(100)
                                            focusRequester.requestFocus()
                                            keyboardController?.show()
                                        }
                                        // This toggle runs at once, before the delayed coroutine
                                        // body, which triggers the recomposition the coroutine
                                        // waits for.
                                        isSearch.value = !isSearch.value
                                    },
                                    Color.White
                                )
                            }
                            IconButton(onClick = toProfile) {
                                // The badge is green when isAuth is true and red otherwise.
                                BadgedBox(badge = {
                                    Badge(
                                        color = if (isAuth) greenBadge else Color.Red
                                    ) {}
                                }, content = ComposableSingletons.TopScreenBarKt.lambda_6)
                            }
                        }
                    ) {
                        // The fixed 56 dp height keeps the title row the same size whatever the
                        // text.
                        Column(
                            modifier = modifier
                                .height(56.dp)
                                .padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(text = title, style = MaterialTheme.typography.h6)
                            ContentWithIcon(
                                modifier.clickable {
                                    // Tapping the subtitle opens regions only when isAuth is
                                    // false. When isAuth is true, the click does nothing.
                                    if (!isAuth) {
                                        toRegions()
                                    }
                                },
                                startIcon = {}
                            ) {
                                // A leading space is prepended to the subtitle text.
                                Text(
                                    text = " $subtitle",
                                    style = MaterialTheme.typography.subtitle1
                                )
                            }
                        }
                    }
                }
                // This sits after both branches inside the Column, so content appears under the
                // bar in either mode, within the same Surface and content alpha.
                content()
            }
        }
    }
}
