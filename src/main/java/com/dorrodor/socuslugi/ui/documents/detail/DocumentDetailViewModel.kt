/*
 * Loads one document's detail and holds it in a ViewState exposed through _uiState, along with a
 * chosen attachment and the loading flags. The document id comes from the saved-state key "id".
 * Init starts the first load when that key parses, and load(true) refreshes it later.
 * setAttachment records which attachment downloadFile will fetch, so it must run first. A failure
 * in either path clears the loading flags and goes to showError as a dialog.
 */
package com.dorrodor.socuslugi.ui.documents.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.DocumentRepository
import com.dorrodor.socuslugi.data.repository.DownloadRepository
import com.dorrodor.socuslugi.domain.models.Attachment
import com.dorrodor.socuslugi.domain.models.documents.DocumentDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.toUUID
import ru.brivonix.common.toddMMYYYY

@HiltViewModel
class DocumentDetailViewModel @Inject constructor(
    private val documentsRepository: DocumentRepository,
    savedStateHandle: SavedStateHandle,
    private val dataRepository: DownloadRepository,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<DocumentDetailViewModel.ViewState>(vs, baseUseCases) {

    /**
     * Stays null when the "id" argument is missing. load dereferences it, so load relies on init
     * having set it.
     */
    var id: UUID? = null
        private set

    init {
        id = savedStateHandle.get<String?>("id")?.toUUID()
        id?.let { load(false) }
    }

    fun load(isRefresh: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // The two flags separate the first load from a refresh. load(false) sets isLoad=true
            // and isRefresh=false, while load(true) sets isLoad=false and isRefresh=true.
            _uiState.update { it.copy(isLoad = !isRefresh, isRefresh = isRefresh) }
            documentsRepository.loadDocument(isRefresh, id!!).also { r ->
                if (r.isSuccess)
                    // On success with a document, clearCounter runs, then the document replaces
                    // the state's copy and both flags are cleared.
                    r.getOrNull()?.let { p ->
                        clearCounter()
                        _uiState.update {
                            it.copy(
                                document = p,
                                isLoad = false,
                                isRefresh = false
                            )
                        }
                    }
                // On failure the old document stays in state, the flags are cleared, and the error
                // is shown as a dialog.
                r.exceptionOrNull()?.let { e ->
                    _uiState.update { it.copy(isLoad = false, isRefresh = false) }
                    showError(e, ErrorType.Dialog())
                }
            }
        }
    }


    /**
     * Only stores the selection, and downloadFile reads it later.
     */
    fun setAttachment(attachment: Attachment) {
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { s -> s.copy(currentAttachment = attachment) }
        }
    }

    fun downloadFile() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // With no attachment selected, nothing is downloaded and no error is raised.
                // Otherwise the attachment's name and its id as a string go to the repository.
                _uiState.value.currentAttachment?.let { f ->
                    dataRepository.downloadFile(
                        f.name,
                        f.id.toString()
                    )
                }
            }.also { r ->
                r.exceptionOrNull()?.let { e ->
                    _uiState.update { it.copy(isLoad = false, isRefresh = false) }
                    showError(e, ErrorType.Dialog())
                }
            }
        }
    }

    data class ViewState(
        val document: DocumentDetail? = null,
        val currentAttachment: Attachment? = null,

        val isLoad: Boolean = false,
        val isRefresh: Boolean = false,
    ) : ViewStateBase() {
        /**
         * These are computed when each ViewState is built, so each copy recomputes them from its
         * document. A missing document or value yields an empty string here.
         */
        val dTitle = document?.title.orEmpty()
        val dNumber = document?.number.orEmpty()
        val dDate = document?.date?.toddMMYYYY().orEmpty()
        val dStatus = document?.dStatus.orEmpty()
        /**
         * This is null rather than empty when there is no document or id.
         */
        val dId = document?.id?.toString()
        /**
         * Gives "-" without an expiry date. Otherwise it prefixes the formatted date with "До ".
         */
        val dExpiredDate = document?.expireDate?.let { "До ${it.toddMMYYYY()}" } ?: "-"
    }
}
