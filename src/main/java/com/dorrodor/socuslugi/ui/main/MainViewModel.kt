/*
 * Main screen view model: it turns app-wide action, network, app-state, chat-event, preference and
 * updater flows into navigation, reloads and notifications. Each flow is collected in
 * viewModelScope on the default dispatcher through mapLatest, so a new value cancels unfinished
 * handling of the previous one. Setup subscribes to every source first and then calls init(),
 * which checks the saved app version and token before loading data. ViewState holds the current
 * destination and app state, and derives bottom-bar visibility and the chat dialog contents from
 * them.
 */
package com.dorrodor.socuslugi.ui.main

import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.db.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import ru.dorrodor.appupdater.IUpdater
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ViewStateBase
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.data.repositories.CAppStateRepository
import ru.brivonix.common.data.repositories.CBannerRepository
import ru.brivonix.common.data.repositories.CChatRepository
import ru.brivonix.common.data.repositories.CEventSourceRepository
import ru.brivonix.common.data.repositories.CNewsRepository
import ru.brivonix.common.data.repositories.CNotificationHelper
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository
import ru.brivonix.common.db.ClearDbHelper
import ru.brivonix.common.domain.AppState
import ru.brivonix.common.domain.BuildEsiaInfo
import ru.brivonix.common.domain.chat.MessageType
import timber.log.Timber

class MainViewModel @Inject constructor(
    private val chatRepository: CChatRepository,
    private val newsRepository: CNewsRepository,
    private val preferenceRepository: CPreferenceRepository,
    private val bannerRepository: CBannerRepository,
    private val clearDbHelper: ClearDbHelper,
    private val appDatabase: AppDatabase,
    private val appMetricsRepository: CAppMetricsRepository,
    private val updater: IUpdater,
    private val buildEsiaInfo: BuildEsiaInfo,
    private val notificationHelper: CNotificationHelper,
    eventSourceRepository: CEventSourceRepository,
    appStateRepository: CAppStateRepository,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<MainViewModel.ViewState>(vs, baseUseCases) {

    /**
     * A failing flow is logged and ends quietly, so one broken source does not cancel viewModelScope.
     */
    private val catchHandler: suspend FlowCollector<Nothing>.(Throwable) -> Unit = {
        Timber.e(it.stackTraceToString())
    }

    /**
     * The collectors start before init() runs, so events emitted while startup data loads are not
     * missed.
     */
    init {
        // Logout, person and region actions are handled here. Every other action is forwarded to
        // eventChannel for the activity.
        baseUseCases.action.mapLatest {
            when (it) {
                is BaseActivityAction.Logout -> logout()
                is ActivityAction.ToPerson -> personNavigationHandler()
                is ActivityAction.ToRegions -> regionNavigationHandler()
                else -> eventChannel.send(it)
            }
        }.catch(catchHandler).flowOn(defaultDispatcher).launchIn(viewModelScope)
        appRepository.networkStatus.mapLatest {
            baseUseCases.send(BaseActivityAction.NetworkStatus(it))
        }.catch(catchHandler).flowOn(defaultDispatcher).launchIn(viewModelScope)
        appStateRepository.appStateFlow.mapLatest { state ->
            _uiState.update { it.copy(appState = state) }
        }.catch(catchHandler).flowOn(defaultDispatcher).launchIn(viewModelScope)
        eventSourceRepository.eventMessage.mapLatest {
            updateMessages()
        }.catch(catchHandler).flowOn(defaultDispatcher).launchIn(viewModelScope)
        // When the auth URL changes, the database is wiped before chat availability, banners and
        // news are fetched again. The true argument differs from the calls in init().
        preferenceRepository.eventAuthUrlChange.mapLatest {
            appMetricsRepository.updateProfile()
            clearDbHelper.clear(appDatabase)
            chatRepository.checkChatAvailable()
            bannerRepository.load(true)
            newsRepository.loadNews(true)
        }.catch(catchHandler).flowOn(defaultDispatcher).launchIn(viewModelScope)
        preferenceRepository.eventAuth.mapLatest {
            appMetricsRepository.updateProfile()
        }.catch(catchHandler).flowOn(defaultDispatcher).launchIn(viewModelScope)
        // Each value from the updater is wrapped in a StartIntent action for the activity to
        // launch.
        updater.updateFlow.mapLatest {
            eventChannel.send(BaseActivityAction.StartIntent(it))
        }.catch(catchHandler).flowOn(defaultDispatcher).launchIn(viewModelScope)
        init()
    }

    fun updateApp() {
        viewModelScope.launch(defaultDispatcher) {
            updater.update()
        }
    }

    /**
     * The launch runs the startup steps as one sequence. Example: saved version 5, current 6 and a
     * stored token causes a logout and nothing is loaded. The same versions without a token cause
     * only banners to load.
     */
    fun init() {
        viewModelScope.launch(defaultDispatcher) {
            // A session left over from another app version is dropped
            if (preferenceRepository.savedVersionApp != buildEsiaInfo.versionCode &&
                !preferenceRepository.accessToken.isNullOrBlank()
            ) {
                // The version is saved before logout, so the next init() with the same build does
                // not log out again.
                preferenceRepository.savedVersionApp = buildEsiaInfo.versionCode
                logout()
                return@launch
            }
            preferenceRepository.savedVersionApp = buildEsiaInfo.versionCode
            // Anonymous users get banners only, and any failure is swallowed by runCatching.
            if (preferenceRepository.accessToken.isNullOrBlank()) {
                runCatching {
                    bannerRepository.load()
                }
                return@launch
            }
            // withContext returns only after the launched child finishes, so a failure inside it
            // surfaces here and is caught by runCatching. The three loads run in order, so a
            // failing chat check skips banners and news.
            runCatching {
                withContext(ioDispatcher) {
                    launch {
                        chatRepository.checkChatAvailable()
                        bannerRepository.load()
                        newsRepository.loadNews(false)
                    }
                }
            }
        }
    }

    /**
     * Runs on each server chat event. A notification is shown only when the last loaded message is
     * incoming and the user is on a known screen other than the chat. Example: destination
     * eventsFragment with a last INCOMING message gives a notification, and a null text becomes an
     * empty string.
     */
    private fun updateMessages() {
        viewModelScope.launch(ioDispatcher) {
            val messages = chatRepository.load()
            if (messages.isSuccess) {
                if (messages.isSuccess) {
                    clearCounter()
                    val uiState = uiState.value
                    // A null destination means no screen has been reported yet, so no notification
                    // is shown.
                    if (uiState.currentDestinationId == null)
                        return@launch
                    val lastMessage = messages.getOrThrow().lastOrNull()
                    lastMessage?.run {
                        val isIncoming = type == MessageType.INCOMING
                        if (uiState.currentDestinationId != R.id.chatFragment && isIncoming) {
                            notificationHelper.showMessageNotification(
                                text = text ?: "",
                                graphId = R.navigation.app,
                                destinationId = R.id.chatFragment,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call rebuilds ViewState, which recomputes isBottomVisible for the new destination.
     */
    fun setCurrentDestinationId(id: Int) {
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update {
                it.copy(currentDestinationId = id)
            }
        }
    }

    /**
     * Unauthenticated users get a dialog event whose text and button flag come from the current
     * ViewState, instead of navigating.
     */
    fun chatNavigationHandler() {
        viewModelScope.launch(defaultDispatcher) {
            val uiState = uiState.value
            if (!uiState.appState.isAuth) {
                eventChannel.send(
                    ActivityAction.NotChat(
                        uiState.chatDialogText,
                        uiState.chatDialogButton
                    )
                )
                return@launch
            }
            baseUseCases.send(BaseActivityAction.Navigate(R.id.chatFragment))
        }
    }

    /**
     * Authenticated users trigger nothing here. Only unauthenticated users are sent to the region
     * screen.
     */
    private fun regionNavigationHandler() {
        viewModelScope.launch(defaultDispatcher) {
            if (!uiState.value.appState.isAuth) {
                baseUseCases.send(BaseActivityAction.Navigate(R.id.region))
            }
        }
    }

    /**
     * Authorization is judged by a non-blank access token, not by appState.isAuth as in the chat
     * handler.
     */
    private fun personNavigationHandler() {
        viewModelScope.launch(defaultDispatcher) {
            if (preferenceRepository.accessToken.isNullOrBlank()) {
                eventChannel.send(ActivityAction.NotAuth)
                return@launch
            }
            baseUseCases.send(BaseActivityAction.Navigate(R.id.action_global_personFragment))
        }
    }

    /**
     * The steps run in order inside one runCatching. If clearing preferences throws, the database
     * is kept and no navigation happens.
     */
    private fun logout() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                preferenceRepository.clear()
                clearDbHelper.clear(appDatabase)
                baseUseCases.send(BaseActivityAction.Navigate(R.id.eventsFragment))
            }.exceptionOrNull()?.run {
                Timber.e(this.stackTraceToString())
            }
        }
    }

    /**
     * Properties declared in the body are computed once per instance from the constructor values.
     * They are left out of equals and copy, so each copy recomputes them.
     */
    data class ViewState(
        val currentDestinationId: Int? = null,
        val appState: AppState = AppState(),
    ): ViewStateBase() {
        /**
         * True only for the events, map and services destinations. A null destination hides the
         * bar.
         */
        val isBottomVisible: Boolean = currentDestinationId == R.id.eventsFragment ||
                currentDestinationId == R.id.mapYandexFragment ||
                currentDestinationId == R.id.servicesFragment

        /**
         * False only when a region is defined but not available. Example: isRegionDefined true and
         * isRegionAvailable false gives false.
         */
        val chatDialogButton = appState.isRegionAvailable || !appState.isRegionDefined
        /**
         * Chosen by region first, then by auth and chat availability. It is null when a defined,
         * available region has an authenticated user, because none of the branches match.
         */
        val chatDialogText =
            if (!appState.isRegionDefined) {
                "Функциональность чатов доступна авторизованным пользователям в регионах, использующих чаты."
            } else {
                when {
                    // The chosen region's name is inserted into this message.
                    !appState.isRegionAvailable -> "В выбранном регионе (${appState.regionName}) общение в чате не поддерживается. Для получения информации обратитесь в региональное отделение социальной защиты населения."
                    !appState.isAuth && appState.isChatAvailable -> "Общение в чате доступно только авторизованным пользователям."
                    !appState.isAuth && !appState.isChatAvailable -> "Чат недоступен в выбранном регионе."
                    else -> null
                }
            }
    }
}
