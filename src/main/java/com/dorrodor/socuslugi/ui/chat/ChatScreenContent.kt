/*
 * Composes the chat screen as a full-size Scaffold, with ChatScreenTopBar supplying the top bar
 * and ChatScreenBody the content.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
@Composable
internal fun ChatFragment.ChatScreenContent(
    modifier: Modifier,
    onBack: () -> Unit,
    state: ChatViewModel.ViewState,
    listState: LazyListState,
    fragment: ChatFragment,
    setMessage: (String) -> Unit,
    send: () -> Unit
) {
    // The body gets the caller's modifier without fillMaxSize; onBack goes only to the top bar,
    // and state, list state and input callbacks go only to the body.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = ChatScreenTopBar(onBack),
        content = ChatScreenBody(modifier, state, listState, fragment, setMessage, send)
    )
}
