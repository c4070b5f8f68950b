/*
 * Keeps one server-sent events connection for chat open while conditions allow, and publishes its
 * status and incoming chat messages. A combined flow of connection status, access token, chat
 * availability and Wi-Fi/cellular state decides each time whether to connect, retry or tear down.
 * The listener writes open, close and failure back into the status flow, which re-runs that same
 * decision. CHAT events are queued in an unlimited channel and exposed as a flow.
 */
package ru.brivonix.common.data.repositories

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

import ru.dorrodor.base.actions.AppRepository
import ru.brivonix.common.domain.BuildEsiaInfo

import timber.log.Timber

@Singleton
class CEventSourceRepository @Inject constructor(
    val client: OkHttpClient,
    private val preferenceRepository: CPreferenceRepository,
    private val appRepository: AppRepository,
    private val chatRepository: CChatRepository,
    private val buildEsiaInfo: BuildEsiaInfo,
    scope: CoroutineScope
) {
    /**
     * Holds the current connection; null means none is open or opening, which the first branch of
     * the decision checks.
     */
    private var eventSource: EventSource? = null

    private val _statusSSE: MutableStateFlow<StatusSSE> = MutableStateFlow(StatusSSE.NoConnect)
    val statusSSE: StateFlow<StatusSSE> = _statusSSE
    private val chatChannel = Channel<EventSSE.Message>(Channel.UNLIMITED)
    val eventMessage: Flow<EventSSE.Message> = chatChannel.receiveAsFlow()

    init {
        // The combine lambda captures this, and each emission cancels the previous reconnect loop
        // first, so at most one loop runs.
        var jobReInit: Job? = null

        scope.launch {
            // Combine emits only after all five flows have produced a value; the onStart seeds
            // give the network flows their current state at once.
            combine(
                statusSSE,
                preferenceRepository.accessTokenFlow,
                chatRepository.availableChatFlow,
                appRepository.getStatusWifiFlow().onStart { emit(appRepository.isWifi()) },
                appRepository.getStatusCellularFlow().onStart { emit(appRepository.isCellular()) }
            ) { statusSSE, token, isChatAvailable, isWifi, isCellular ->
                val isToken = token.isNotBlank()
                Timber.d("QWER onEvent $statusSSE ${isToken}")
                val isInternet = (isWifi || isCellular)
                jobReInit?.cancel()

                when {
                    statusSSE is StatusSSE.NoConnect && isToken && isInternet && isChatAvailable -> {
                        // One connection at a time: while the first is still opening, a later
                        // emission leaves it be; a failure hands over to the reconnect branch.
                        if (eventSource == null) initEventSource(token)
                    }
                    // Example: status OnFailure with a token, network and chat available skips the
                    // first branch, so this loop cancels and recreates the connection every 10000
                    // ms. When onOpen sets OnOpen, the new emission cancels the loop and no branch
                    // matches.
                    statusSSE !is StatusSSE.OnOpen && isToken && isInternet && isChatAvailable -> {
                        // Reconnect periodically until the connection is open again
                        jobReInit = scope.launch {
                            while (true) {
                                resetEventSource()
                                initEventSource(token)
                                delay(INIT_TIME_OUT)
                            }
                        }
                    }
                    // Passing true resets status to NoConnect, so the first branch opens a new
                    // connection once all conditions hold again.
                    !isToken || !isInternet || !isChatAvailable -> {
                        resetEventSource(true)
                    }
                }
            }.catch {
                Timber.e(it.stackTraceToString())
            }.launchIn(this)
        }
    }

    /**
     * A fresh listener is made for each connection; its callbacks update the status from OkHttp's
     * threads, and update applies each change atomically.
     */
    private fun getEventListener() = object : EventSourceListener() {
        override fun onOpen(eventSource: EventSource, response: Response) {
            super.onOpen(eventSource, response)
            _statusSSE.update { StatusSSE.OnOpen }
            Timber.d("QWER onOpen $eventSource")
        }

        override fun onClosed(eventSource: EventSource) {
            super.onClosed(eventSource)
            _statusSSE.update { StatusSSE.OnClose }
            Timber.d("QWER onClosed $eventSource")
        }

        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
            super.onFailure(eventSource, t, response)
            _statusSSE.update { StatusSSE.OnFailure }
            Timber.d("QWER onFailure $eventSource")
        }

        // Only events typed CHAT are forwarded; other types are just logged.
        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            super.onEvent(eventSource, id, type, data)
            when (type) {
                "CHAT" -> {
                    // trySend on an unlimited channel buffers the message until a collector
                    // reads it from eventMessage.
                    chatChannel.trySend(EventSSE.Message(data))
                }
            }
            Timber.d("QWER onEvent ${id}")
        }
    }

    private fun initEventSource(accessToken: String) {
        val baseUrl = preferenceRepository.apiBaseUrl + buildEsiaInfo.apiUrl + SSE_ENDPOINT
        val request = Request.Builder()
            .addHeader("Authorization", "Bearer $accessToken")
            .addHeader("Accept", "text/event-stream")
            .url(baseUrl)
            .build()

        // The factory starts connecting in the background; the reference is kept so
        // resetEventSource can cancel it.
        eventSource = EventSources.createFactory(client)
            .newEventSource(request = request, getEventListener())
    }

    /**
     * Without isLogout the status is left as it is, so during the reconnect loop it stays not open
     * and the loop keeps retrying.
     */
    private fun resetEventSource(isLogout: Boolean = false) {
        if (isLogout) {
            _statusSSE.update { StatusSSE.NoConnect }
        }
        eventSource?.cancel()
        eventSource = null
    }

    companion object {
        /**
         * Milliseconds, as passed to delay between reconnect attempts.
         */
        private const val INIT_TIME_OUT = 10000L
        private const val SSE_ENDPOINT = "/chat/events"
    }
}
