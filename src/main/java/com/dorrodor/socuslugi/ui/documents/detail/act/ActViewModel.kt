/*
 * Loads one act with its details by the id from saved state and exposes it as an immutable
 * ViewState whose d-fields are ready display strings. load sets the loading flags, queries the
 * repository off the main thread, then stores the result or shows the error as a dialog.
 */
package com.dorrodor.socuslugi.ui.documents.detail.act

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.ActRepository
import com.dorrodor.socuslugi.domain.models.act.ActWithDetail
import com.dorrodor.socuslugi.domain.models.act.ServiceResult
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.toddMMYYYY

class ActViewModel @Inject constructor(
    private val actRepository: ActRepository,
    savedStateHandle: SavedStateHandle,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<ActViewModel.ViewState>(vs, baseUseCases) {

    /**
     * A present but malformed id string makes UUID.fromString throw while the view model is built.
     */
    private val id: UUID? = savedStateHandle.get<String>("id")?.let(UUID::fromString)

    /**
     * The first load starts on creation only when an id was supplied.
     */
    init {
        if (id != null) load(false)
    }

    data class ViewState(
        val act: ActWithDetail? = null,
        val isLoad: Boolean = true,
        val isRefresh: Boolean = false
    ) : ViewStateBase() {

        /**
         * Example: title "март" gives "Акт за март"; a null or blank title gives "Акт". The other
         * d-fields are computed once per instance, and copy builds a new instance, so they follow
         * each update.
         */
        val dTitle: String get() = act?.act?.title?.takeIf { it.isNotBlank() }?.let { "Акт за $it" } ?: "Акт"
        val dProvider = act?.detail?.provider.orEmpty()
        val dActDate = act?.act?.actDate?.toddMMYYYY().orEmpty()
        val dContract = act?.act?.subtitle.orEmpty()
        val dActSum = act?.act?.sum.orEmpty()
        val dItems: List<ServiceResult> = act?.detail?.serviceResults.orEmpty()
    }

    fun load(isRefresh: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // A first load sets isLoad, a refresh sets isRefresh instead; load(true) gives
            // isLoad=false, isRefresh=true.
            _uiState.update { it.copy(isLoad = !isRefresh, isRefresh = isRefresh) }
            actRepository.loadDetailAct(id!!, isRefresh)
                .onSuccess {
                    clearCounter()
                    _uiState.update { state -> state.copy(act = it, isLoad = false, isRefresh = false) }
                }
                .onFailure {
                    // On failure the previously shown act is kept; only the flags are cleared.
                    _uiState.update { state -> state.copy(isLoad = false, isRefresh = false) }
                    showError(it, ErrorType.Dialog())
                }
        }
    }
}
