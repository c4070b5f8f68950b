/*
 * Loads the list of service items for the id given in saved state and exposes them as a ViewState
 * with loading and refresh flags. Creating the view model triggers the first load when an id is
 * present, and later calls to load repeat the fetch through the repository. Each result replaces
 * the whole state, and a failure is shown as a dialog error. A separate handler sends either a
 * service or a not-authorised event, depending on the stored access token.
 */
package com.dorrodor.socuslugi.ui.service_info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.FrguRepository
import com.dorrodor.socuslugi.domain.models.frgu.FrguItem
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.toUUID

class ServiceInfoViewModel @Inject constructor(
    private val frguRepository: FrguRepository,
    private val preferenceRepository: CPreferenceRepository,
    savedStateHandle: SavedStateHandle,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<ServiceInfoViewModel.ViewState>(vs, baseUseCases) {

    data class ViewState(
        val items: List<FrguItem> = emptyList(),
        val isLoad: Boolean = false,
        val isRefresh: Boolean = false
    ): ViewStateBase() {
        /**
         * Computed when each instance is built, so every copy with new items recomputes it; a load
         * returning null data gives empty items and isEmpty true.
         */
        val isEmpty = items.isEmpty()
    }

    sealed class Event : EventBase() {
        object ToService : Event()
        object NotAuth : Event()
    }

    /**
     * Read from the "id" key and converted with toUUID; if the key is absent the id stays null.
     */
    private var id: UUID? = savedStateHandle.get<String>("id")?.toUUID()

    init {
        // load requires a non-null id, so the initial load runs only when one is present.
        if (id != null)
            load(false)
    }

    fun load(isRefresh: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            _uiState.update {
                // Exactly one flag is set: load(false) gives isLoad true, and load(true) gives
                // isRefresh true.
                it.copy(isLoad = !isRefresh, isRefresh = isRefresh)
            }
            frguRepository.loadService(id!!, isRefresh).onSuccess { data ->
                clearCounter()
                _uiState.update {
                    it.copy(
                        items = data?.items ?: emptyList(),
                        isLoad = false,
                        isRefresh = false
                    )
                }
            }.onFailure { exception ->
                _uiState.update {
                    // Both flags are cleared on failure too, while the previous items are kept.
                    it.copy(
                        isRefresh = false,
                        isLoad = false
                    )
                }
                showError(exception, ErrorType.Dialog())
            }
        }
    }

    fun serviceNavigationHandler() {
        viewModelScope.launch(defaultDispatcher) {
            // A null or blank token, such as "  ", sends NotAuth; any other value sends ToService.
            if (preferenceRepository.accessToken.isNullOrBlank())
                eventChannel.send(Event.NotAuth)
            else eventChannel.send(Event.ToService)
        }
    }
}
