/*
 * Drives the service detail screen: it reads a UUID from the saved-state key "id", loads the
 * service through ServiceRepository and publishes it in ViewState through _uiState. A failed load
 * clears both loading flags and shows a dialog error. downloadFile uses the title and id that
 * setCurrentFile stored, so setCurrentFile must run first.
 */
package com.dorrodor.socuslugi.ui.detail.service

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dorrodor.socuslugi.data.repository.DownloadRepository
import com.dorrodor.socuslugi.data.repository.detail.ServiceRepository
import com.dorrodor.socuslugi.domain.models.detail.Service

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase

class ServiceViewModel @Inject constructor(
    private val dataRepository: DownloadRepository,
    private val serviceRepository: ServiceRepository,
    savedStateHandle: SavedStateHandle,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<ServiceViewModel.ViewState>(vs, baseUseCases) {
    private var id: UUID? = null
    private var currentTitleOfFile: String? = null
    private var currentIdOfFile: UUID? = null

    data class ViewState(
        val service: Service? = null,
        val isLoad: Boolean = true,
        val isRefresh: Boolean = false
    ) : ViewStateBase() {
        val dDivision = service?.division ?: ""
        val applicationId: UUID? = service?.applications?.firstOrNull()
        /**
         * isClarification is true only when statusId equals 24 and the service lists at least one
         * application, whose first entry becomes applicationId.
         */
        val isClarification = service?.statusId == 24
            && applicationId != null
    }

    init {
        // Loading starts only when the saved state carries an "id" string, because load reads it
        // through id!!.
        savedStateHandle.get<String>("id")?.let { id = UUID.fromString(it) }
        if (id != null) {
            load(false)
        }
    }

    fun load(isRefresh: Boolean) {
        viewModelScope.launch(defaultDispatcher) {
            // A refresh keeps the current content and sets isRefresh; a first load sets isLoad
            // instead.
            _uiState.update { it.copy(isLoad = !isRefresh, isRefresh = isRefresh) }
            serviceRepository.loadService(id!!, isRefresh).let { result ->
                if (result.isSuccess) {
                    clearCounter()
                    _uiState.update { it.copy(service = result.getOrThrow(), isLoad = false, isRefresh = false) }
                }
                // A Result holds either a value or an exception, so exactly one of the two
                // branches runs.
                result.exceptionOrNull()?.let {
                    _uiState.update { it.copy(isLoad = false, isRefresh = false) }
                    showError(it, ErrorType.Dialog())
                }
            }
        }
    }

    fun setCurrentFile(title: String?, id: UUID?) {
        currentTitleOfFile = title
        currentIdOfFile = id
    }

    fun downloadFile() {
        viewModelScope.launch(ioDispatcher) {
        try {
            // Nothing happens until setCurrentFile has stored an id, which is passed on in its
            // string form.
            currentIdOfFile?.let {
                dataRepository.downloadFile(currentTitleOfFile ?: "", it.toString())
            }
        } catch (t: Throwable) {
            showError(t, ErrorType.Dialog())
        }
        }
    }
}
