/*
 * Checks that a chat message sent over HTTP comes back on the server-sent event stream. The test
 * waits until chat is available and the stream reports OnOpen, subscribes to eventMessage, sends a
 * message, and expects the next event's data to contain the text.
 */
package ru.brivonix.common.data.repositories

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.brivonix.common.CommonLayers
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CEventSourceRepositoryTest {

    private val app = CommonLayers(StubServer.start(0))

    @After
    fun tearDown() = app.close()

    @Test
    fun postedChatMessageComesBackAsAnEventMessage() = runBlocking {
        assertTrue(app.chat.checkChatAvailable())
        // Waiting for OnOpen first ensures that the stream is connected before the message is
        // posted.
        withTimeout(30_000) { app.eventSource.statusSSE.first { it is StatusSSE.OnOpen } }
        // UNDISPATCHED runs the collector on this thread until it suspends in first(), so it is
        // subscribed before send runs and cannot miss the event.
        val event = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { app.eventSource.eventMessage.first() }
        assertTrue(app.chat.send("Здравствуйте, вопрос по выплате").isSuccess)
        assertTrue(withTimeout(30_000) { event.await() }.data.contains("Здравствуйте, вопрос по выплате"))
    }
}
