/*
 * Renders the chat screen body in a full-size Box and picks what to show from the view state. It
 * shows a message list when the state is neither loading nor empty, a centered placeholder when it
 * is empty and not loading, and a centered spinner while loading. The send bar is drawn in every
 * case and reports edits and sends through setMessage and send. The fragment's composables draw
 * the message rows, the placeholder and the send bar. The caller owns listState, so code outside
 * this class can scroll the list.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class ChatBody(
    private val modifier: Modifier,
    private val state: ChatViewModel.ViewState,
    private val listState: LazyListState,
    private val fragment: ChatFragment,
    private val setMessage: (text: String) -> Unit,
    private val send: () -> Unit
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Content(paddingValues: PaddingValues) {
        Box(
            modifier = modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The list is hidden while loading, even if messages exist.
            if (!state.isLoad && !state.isEmpty) {
                LazyColumn(
                    state = listState,
                    modifier = modifier
                        .padding(horizontal = 8.dp)
                        .testTag("l"),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // This top spacer takes index 0, so messages occupy indices 1 to size, which
                    // scrollToLastMessage depends on.
                    item {
                        Spacer(modifier = modifier.padding(8.dp))
                    }
                    val messages = state.messages
                    // Keying by message id keeps item identity across updates, which
                    // animateItemPlacement needs to animate moves.
                    itemsIndexed(
                        messages,
                        key = { _, p -> p.id },
                    ) { i, message ->
                        fragment.Message(
                            modifier = Modifier
                                .animateItemPlacement(),
                            dateTime = message.dDate,
                            text = message.text ?: "",
                            type = message.type
                        )
                        // Extra gap where the sender side changes
                        if (i != messages.lastIndex)
                            // The check compares each message with the next one. For example,
                            // types A, A, B get a gap only after the second message, and the last
                            // index is skipped so i + 1 stays in range.
                            if (messages[i].type != messages[i + 1].type)
                                Spacer(modifier = modifier.padding(16.dp))
                    }


                    // This bottom spacer keeps the final message from sitting under the send bar,
                    // which is overlaid at BottomCenter.
                    item {
                        Spacer(modifier = modifier.padding(64.dp))
                    }
                }
            }

            if (state.isEmpty && !state.isLoad) {
                fragment.EmptyMessage(
                    modifier = modifier
                        .align(Alignment.Center)
                        .testTag("empty")
                        .fillMaxWidth()
                )
            }

            // The send bar is declared after the list so it draws on top of it.
            fragment.SendBar(
                modifier = modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                state.textMessage, setMessage, send
            )

            if (state.isLoad) {
                CircularProgressIndicator(
                    modifier = modifier
                        .align(Alignment.Center)
                        .testTag("loader"),
                )
            }
        }

    }
}
