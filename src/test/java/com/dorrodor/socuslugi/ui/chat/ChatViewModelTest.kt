/*
 * Checks that the chat view model shows a sent message and then a reply announced over the
 * server's event stream. The test wires things up the way the comment inside it describes: every
 * message from app.eventSource triggers app.chat.load() in the shell scope, while the view model
 * reads from the same app.chat. The order is fixed. Chat availability is confirmed and the event
 * stream is opened before the reload collector starts and before the view model is created, so the
 * stream is open when the server adds the reply. awaitMessages pumps the main looper until the
 * message list matches.
 */
package com.dorrodor.socuslugi.ui.chat

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brivonix.common.CommonLayers
import ru.brivonix.common.data.repositories.CSupportRepository
import ru.brivonix.common.data.repositories.StatusSSE
import ru.brivonix.common.domain.chat.Message
import ru.brivonix.common.domain.chat.MessageType
import ru.dorrodor.base.actions.BaseUseCases
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatViewModelTest {

    private val app = CommonLayers(StubServer.start(0))
    /**
     * SupervisorJob keeps a failure in one launched collector from cancelling the whole scope.
     * tearDown cancels the scope so the collector does not outlive the test.
     */
    private val shell = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        shell.cancel()
        app.close()
    }

    @Test
    fun sentMessageAndTheReplyTheEventStreamAnnouncesShowInTheChat() {
        val useCases = BaseUseCases(
            CSupportRepository(app.preferences, app.info), app.appRepository, app.activitySender,
            Dispatchers.Default, Dispatchers.IO
        )
        // As the app's shell does: each message the event stream announces reloads the chat.
        runBlocking {
            assertTrue(app.chat.checkChatAvailable())
            // Waits up to 30 s for an OnOpen status, so the stream is connected before the server
            // adds the reply the test expects it to announce.
            withTimeout(30_000) { app.eventSource.statusSSE.first { it is StatusSSE.OnOpen } }
        }
        // mapLatest cancels a reload that is still running when a newer event arrives, so only the
        // latest load runs to completion.
        app.eventSource.eventMessage.mapLatest { app.chat.load() }.launchIn(shell)
        val viewModel = ChatViewModel(app.chat, ChatViewModel.ViewState(), useCases)
        // isLoad turning false marks the end of the view model's first load, before any message is
        // sent.
        awaitMessages(viewModel) { !viewModel.uiState.value.isLoad }

        viewModel.setMessage("Здравствуйте, вопрос по выплате")
        viewModel.send()
        awaitMessages(viewModel) { messages ->
            messages.any { it.type == MessageType.OUTGOING && it.text == "Здравствуйте, вопрос по выплате" }
        }
        // After a successful send, the input text is expected to be cleared.
        assertTrue(viewModel.uiState.value.textMessage.isEmpty())

        // The test makes no direct load call after this, so the reply can reach the view model
        // only through the event stream and the reload collector started above.
        app.server.addChatMessage("Выплата назначена, ожидайте зачисления", true)
        awaitMessages(viewModel) { messages ->
            messages.lastOrNull()?.let { it.type == MessageType.INCOMING && it.text == "Выплата назначена, ожидайте зачисления" } == true
        }
    }

    /** Runs the main looper until the view model's messages satisfy [done] (10 s at most). */
    private fun awaitMessages(viewModel: ChatViewModel, done: (List<Message>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(viewModel.uiState.value.messages)) {
            check(System.currentTimeMillis() < deadline) { "messages now: ${viewModel.uiState.value.messages}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
