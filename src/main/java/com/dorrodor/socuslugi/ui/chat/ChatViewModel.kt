/*
 * Holds the chat's ViewState, fed by two sources: a collector on the repository's message flow
 * that replaces the list, and requests that refill the table or post to it. The constructor
 * launches the collector and then the first load. setMessage stores the typed text, and send takes
 * that text, clears it and posts it.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.data.repositories.CChatRepository
import ru.brivonix.common.domain.chat.Message

/**
 * Chat with support. The messages come from the repository's local table, which load() refills and
 * the main screen reloads when the event stream announces a new message; so a reply shows here as
 * soon as it is stored.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val chatRepository: CChatRepository,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<ChatViewModel.ViewState>(vs, baseUseCases) {

    /**
     * An error from the flow is shown as a dialog and ends this collection, so later table changes
     * no longer reach the state.
     */
    init {
        // The table is read newest first; the chat lists the oldest first, the newest at the
        // bottom next to the send bar.
        chatRepository.message
            .onEach { messages ->
                _uiState.update { it.copy(messages = messages.sortedBy { m -> m.date }) }
            }
            .catch { showError(it, ErrorType.Dialog()) }
            .launchIn(viewModelScope)
        load()
    }

    fun load() {
        viewModelScope.launch(ioDispatcher) {
            // The spinner shows only while the list is empty. With 0 stored messages isLoad
            // becomes true; with 5 it stays false, so a reload never hides a filled chat.
            _uiState.update { it.copy(isLoad = it.messages.isEmpty()) }
            chatRepository.load()
                .onSuccess { clearCounter() }
                .onFailure { showError(it, ErrorType.Dialog()) }
            // isLoad is cleared after both success and failure.
            _uiState.update { it.copy(isLoad = false) }
        }
    }

    /**
     * Text typed in the send bar.
     */
    fun setMessage(text: String) {
        _uiState.update { it.copy(textMessage = text) }
    }

    /**
     * Sends the typed text and clears it; after the server took it, the chat is reloaded so the
     * message shows from the server's copy.
     */
    fun send() {
        val text = _uiState.value.textMessage
        // Blank input, such as only spaces, sends nothing and leaves the field unchanged.
        if (text.isBlank()) return
        // The field is cleared before the request leaves, so a failed send shows its error without
        // restoring the text.
        _uiState.update { it.copy(textMessage = "") }
        viewModelScope.launch(ioDispatcher) {
            chatRepository.send(text)
                .onSuccess {
                    clearCounter()
                    chatRepository.load()
                }
                .onFailure { showError(it, ErrorType.Dialog()) }
        }
    }

    data class ViewState(
        val messages: List<Message> = emptyList(),
        val textMessage: String = "",
        val isLoad: Boolean = true,
    ) : ViewStateBase() {
        /**
         * isEmpty is recomputed from messages whenever a state is built, copies included. As a
         * body property it takes no part in equals or copy.
         */
        val isEmpty = messages.isEmpty()
    }
}
