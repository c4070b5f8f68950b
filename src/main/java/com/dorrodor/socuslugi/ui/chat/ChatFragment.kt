/*
 * Shows the support chat in Compose and keeps the list scrolled to its newest message.
 * onCreateView collects the view model's state and remembers one LazyListState for the screen. It
 * passes both to ChatScreenContent, together with back navigation and the view model's setMessage
 * and send. Message, EmptyMessage and SendBar draw the pieces; the top-level functions turn the
 * top bar and body into composable lambdas and read or write the send-bar field state. onResume
 * clears the message notification whenever the screen returns to the front.
 */
package com.dorrodor.socuslugi.ui.chat

import android.app.NotificationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.brivonix.common.data.repositories.CNotificationHelper
import ru.brivonix.common.domain.chat.MessageType
import ru.dorrodor.soft.socuslugi.R
import timber.log.Timber

/**
 * Chat with support: the messages, oldest first, over a send bar.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<ChatViewModel>() {

    override val viewModel: ChatViewModel by viewModels()

    /**
     * The Hilt parent's inject fills this during onAttach, so it is set before onResume reads it.
     */
    @Inject
    lateinit var notificationManager: NotificationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // The list state is remembered for the life of the composition, so the scroll position
            // survives recomposition but not a disposed view.
            val listState = rememberLazyListState()
            // Each new message brings the list down to it.
            LaunchedEffect(state.messages.size) {
                // The effect is keyed on the count. It restarts when the count changes, say from 4
                // to 5, but not when a message changes while the count stays the same. A restart
                // cancels any scroll still running.
                scrollToLastMessage(state, listState)
            }
            AppTheme {
                ChatScreenContent(
                    modifier = Modifier,
                    onBack = {
                        runCatching { navController.popBackStack() }
                            .onFailure { Timber.e(it.stackTraceToString()) }
                    },
                    state = state,
                    listState = listState,
                    fragment = this@ChatFragment,
                    setMessage = viewModel::setMessage,
                    send = viewModel::send
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The messages are on screen now, so the new-message notification has done its work.
        notificationManager.cancel(CNotificationHelper.MESSAGE_NOTIFICATION_ID)
    }

    /**
     * One message: incoming ones on the left, outgoing on the right, each with its date under it.
     */
    @Composable
    fun Message(
        modifier: Modifier = Modifier,
        dateTime: String = "Только что",
        text: String = "Текст сообщения",
        type: MessageType = MessageType.INCOMING,
    ) {
        // Any type other than INCOMING is drawn as outgoing: on the right, in the outgoing colour.
        val isIncoming = type == MessageType.INCOMING
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = if (isIncoming) Alignment.Start else Alignment.End
        ) {
            // The 300dp cap makes long messages wrap instead of spanning the row, and short ones
            // shrink to fit their text.
            Card(
                modifier = Modifier.widthIn(max = 300.dp),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = colorResource(
                    if (isIncoming) ru.brivonix.common.R.color.incoming_message
                    else ru.brivonix.common.R.color.outgoing_message
                ),
                elevation = 0.dp
            ) {
                if (isIncoming) MessageText1(Modifier, text) else MessageText2(Modifier, text)
            }
            // The date sits under the card on the same side, because the Column's alignment
            // applies to both children.
            Text(
                text = dateTime,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                style = MaterialTheme.typography.caption
            )
        }
    }

    /**
     * Shown instead of the list while the chat has no messages.
     */
    @Composable
    fun EmptyMessage(modifier: Modifier = Modifier) {
        Text(
            text = stringResource(R.string.empty_messages),
            modifier = modifier.padding(16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
    }

    /**
     * Field and send button at the bottom of the chat; the field starts with the view model's
     * text.
     */
    @Composable
    fun SendBar(
        modifier: Modifier = Modifier,
        text: String = "",
        setMessage: (String) -> Unit = {},
        send: () -> Unit = {},
    ) {
        // remember has no key, so text is read only on first composition. Later values of the
        // parameter do not reset the field, while typed edits survive recomposition.
        val messageState = remember { mutableStateOf(text) }
        Card(
            modifier = modifier.padding(8.dp),
            shape = RoundedCornerShape(24.dp),
            elevation = 4.dp
        ) {
            // SendBarContent returns composable content built from the callbacks and the field
            // state, and the trailing call draws it in place.
            SendBarContent(send, messageState, setMessage)()
        }
    }
}

/** Title of the chat's top bar. */
@Composable
internal fun AppBarTitle() = ComposableSingletons.ChatFragmentKt.lambda1()

/** Back arrow of the chat's top bar. */
@Composable
internal fun BackIcon() = ComposableSingletons.ChatFragmentKt.lambda2()

/** Top bar of the chat screen. */
internal fun ChatScreenTopBar(onBack: () -> Unit): @Composable () -> Unit = {
    ChatAppBar(onBack).Content()
}

/** Body of the chat screen under the top bar. */
internal fun ChatScreenBody(
    modifier: Modifier,
    state: ChatViewModel.ViewState,
    listState: LazyListState,
    fragment: ChatFragment,
    setMessage: (String) -> Unit,
    send: () -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    ChatBody(modifier, state, listState, fragment, setMessage, send).Content(paddingValues)
}

/** Text of the send bar's field. */
internal fun sendBarText(messageState: MutableState<String>): String = messageState.value

/**
 * Writing value schedules recomposition of whatever read messageState during composition.
 */
internal fun setSendBarText(messageState: MutableState<String>, text: String) {
    messageState.value = text
}
