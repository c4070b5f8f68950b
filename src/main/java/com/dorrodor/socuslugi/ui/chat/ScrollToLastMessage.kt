/*
 * Scrolls to the newest message; index size is its row because of the list's leading spacer.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToLastMessage(
    state: ChatViewModel.ViewState,
    listState: LazyListState
) {
    if (state.messages.isNotEmpty()) {
        listState.scrollToItem(state.messages.size, 0)
    }
}
