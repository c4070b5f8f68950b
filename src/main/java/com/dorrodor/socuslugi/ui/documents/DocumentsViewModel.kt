/*
 * Loads documents and acts in parallel, merges them into one list sorted by date, and publishes it
 * through the view state. Load or error outcomes also drive the loading flags, the error dialog
 * and the counter reset.
 */
package com.dorrodor.socuslugi.ui.documents

import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.ActRepository
import com.dorrodor.socuslugi.data.repository.DocumentRepository
import com.dorrodor.socuslugi.domain.models.documents.IDocumentItem
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.dorrodor.soft.socuslugi.R

class DocumentsViewModel @Inject constructor(
    private val actRepository: ActRepository,
    private val documentsRepository: DocumentRepository,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<DocumentsViewModel.ViewState>(vs, baseUseCases) {
    data class ViewState(
        val documents: List<IDocumentItem> = emptyList(),
        val isLoad: Boolean = false,
        val isRefresh: Boolean = false
    ) : ViewStateBase() {
        /**
         * Computed when the instance is built, so each copy() recomputes it from its own
         * documents.
         */
        val isEmpty = documents.isEmpty()
    }

    init {
        // The first load uses the full-load flag, not the refresh flag.
        load(false)
    }

    fun load(isRefresh: Boolean) {
        viewModelScope.launch(defaultDispatcher) {
            // Exactly one of the two flags becomes true, depending on how the load was started.
            _uiState.update { it.copy(isLoad = !isRefresh, isRefresh = isRefresh) }
            val docs = withContext(ioDispatcher) {
                // Both requests run concurrently, and the pair below waits for both to finish.
                val docs = async { documentsRepository.loadDocuments(isRefresh) }
                val acts = async { actRepository.loadActs(isRefresh) }
                docs.await() to acts.await()
            }

            val docsResult = docs.first
            val actsResult = docs.second

            // A failed result adds nothing, so data from the other source is still shown.
            val list: List<IDocumentItem> = (docsResult.getOrNull() ?: emptyList()) +
                    (actsResult.getOrNull() ?: emptyList())

            // Stable ascending sort, so on equal dates documents stay ahead of acts.
            val sortedList = list.sortedBy { it.sDate }

            // The counter is cleared only when both sources succeed. Any failure shows the dialog
            // instead, though partial data is still published.
            if (docsResult.isSuccess && actsResult.isSuccess) {
                clearCounter()

            } else showError(
                type = ErrorType.Dialog(),
                message = R.string.documents_error
            )
            // Both flags are cleared whatever the outcome.
            _uiState.update { it.copy(documents = sortedList, isRefresh = false, isLoad = false) }
        }
    }
}
