/*
 * Loads one notification using the id and kind from the navigation arguments, then loads the
 * service it refers to, and exposes both as ViewState. Loading runs on defaultDispatcher and
 * updates _uiState in two steps: the loading flags are set first, then data or an error comes in
 * together with the flags being cleared. Downloads use a two-call protocol: setCurrentFile stores
 * the chosen file, and downloadFile later fetches it on ioDispatcher.
 */
package com.dorrodor.socuslugi.ui.detail.notification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.DownloadRepository
import com.dorrodor.socuslugi.data.repository.detail.NotificationRepository
import com.dorrodor.socuslugi.data.repository.detail.ServiceRepository
import com.dorrodor.socuslugi.domain.models.detail.Notification
import com.dorrodor.socuslugi.domain.models.detail.Service
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.toddMMYYYY

class NotificationViewModel @Inject constructor(
    private val dataRepository: DownloadRepository,
    private val notificationRepository: NotificationRepository,
    private val serviceRepository: ServiceRepository,
    savedStateHandle: SavedStateHandle,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<NotificationViewModel.ViewState>(vs, baseUseCases) {

    /** "id" and "kind" are the arguments of notificationFragment in app_graph. */
    private val id: UUID? = savedStateHandle.get<String>("id")?.let { UUID.fromString(it) }
    /**
     * If the "kind" argument is missing, kind falls back to 0.
     */
    private val kind: Int = savedStateHandle.get<Int>("kind") ?: 0

    private var currentTitleOfFile: String? = null
    /**
     * Kept outside ViewState because the screen never renders them. They exist only to feed
     * downloadFile.
     */
    private var currentIdOfFile: UUID? = null

    init {
        // Without an id no load starts here, and load() would also stop at its id check, so the
        // state stays as it was injected.
        if (id != null) {
            load(false)
        }
    }

    fun load(isRefresh: Boolean) {
        viewModelScope.launch(defaultDispatcher) {
            // A refresh sets only isRefresh and an initial load sets only isLoad, so the pull
            // indicator and the full spinner never show together.
            _uiState.update { it.copy(isLoad = !isRefresh, isRefresh = isRefresh) }
            notificationRepository.load(id ?: return@launch, kind, isRefresh)
                .onSuccess { notification ->
                    clearCounter()
                    // The notification's extra object is the service it tells about; its card
                    // links to that service's screen.
                    val service = notification?.extraObjectId?.let {
                        // A failed service lookup becomes null, so the notification still shows
                        // without its service card instead of failing the whole load.
                        serviceRepository.loadService(it, isRefresh).getOrNull()
                    }
                    _uiState.update {
                        // Both flags are cleared in the same update that stores the data, so the
                        // screen never shows fresh data with a spinner still running.
                        it.copy(notification = notification, service = service, isLoad = false, isRefresh = false)
                    }
                }
                .onFailure {
                    // On failure the previous notification and service stay in state, so a failed
                    // refresh keeps showing the old content under an error dialog.
                    _uiState.update { s -> s.copy(isLoad = false, isRefresh = false) }
                    showError(it, ErrorType.Dialog())
                }
        }
    }

    /**
     * Stores the file chosen for the next downloadFile call; null id makes that call do nothing.
     */
    fun setCurrentFile(title: String?, id: UUID?) {
        currentTitleOfFile = title
        currentIdOfFile = id
    }

    fun downloadFile() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // A null title becomes an empty file name. A null id skips the repository call
                // entirely, so nothing is downloaded and no error is reported.
                currentIdOfFile?.let { dataRepository.downloadFile(currentTitleOfFile.orEmpty(), it.toString()) }
            }.onFailure {
                showError(it, ErrorType.Dialog())
            }
        }
    }

    data class ViewState(
        val notification: Notification? = null,
        val service: Service? = null,
        val isLoad: Boolean = true,
        val isRefresh: Boolean = false
    ) : ViewStateBase() {
        /**
         * These derived values are empty strings rather than null, so InfoItem subtitles and the
         * service link always get text. The date is formatted through toddMMYYYY.
         */
        val dDate get() = notification?.date?.toddMMYYYY().orEmpty()
        val dDivision get() = notification?.division.orEmpty()
        val dText get() = notification?.text.orEmpty()
        val dService get() = service?.title.orEmpty()
    }
}
