/*
 * Keeps the family members a document may belong to and the member the user picked, and stores
 * picked files for that member. The init block follows the repository's citizen flow for the life
 * of the view model and keeps only saved citizens. fetchFiles reads the current selection and
 * builds one File per uri. After the repository call returns, it sends Save.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.doc

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.data.repository.application.FilesHelper
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.File
import java.time.OffsetDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase
import timber.log.Timber

/**
 * Attaches files of one rubric document type to the citizen chosen in the sheet, then tells the
 * sheet to close.
 */
class AddDocumentDialogViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    private val filesHelper: FilesHelper,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<AddDocumentDialogViewModel.ViewState>(vs, baseUseCases) {

    /**
     * Each emission replaces the whole list. An error is logged and ends the collection, so the
     * list keeps its last value from then on.
     */
    init {
        // Only the saved members of the family can own a document.
        applicationRepository.citizenFlow.map { citizens ->
            _uiState.update { it.copy(citizens = citizens.filter { c -> c.isSaved }) }
        }.catch { Timber.e(it.stackTraceToString()) }
            .flowOn(baseUseCases.defaultDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Any citizen is accepted, whether or not it is in the filtered list; selecting one turns
     * isButton on.
     */
    fun applyCitizen(citizen: Citizen) {
        _uiState.update { it.copy(selectedCitizen = citizen) }
    }

    /**
     * One File per uri, all of the given type and of the selected citizen; the buttons are enabled
     * only once a citizen is selected.
     */
    fun fetchFiles(
        filesPath: List<Uri>,
        typeId: UUID,
        typeName: String,
        isScanRequired: Boolean,
        rubricId: Int,
    ) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            // With no citizen selected, nothing is stored and no event is sent.
            val citizen = _uiState.value.selectedCitizen ?: return@launch
            // Each file gets a fresh random id and its own timestamp. An empty uri list still
            // calls the repository and still sends Save.
            val files = filesPath.map {
                File(
                    id = UUID.randomUUID(),
                    typeId = typeId,
                    typeName = typeName,
                    isScanRequired = isScanRequired,
                    rubricId = rubricId,
                    date = OffsetDateTime.now(),
                    citizenId = citizen.id,
                    name = filesHelper.getFileName(it),
                    uri = it
                )
            }
            applicationRepository.fetchFilesAll(files)
            // Sent only after fetchFilesAll returns; if that call throws, the coroutine ends and
            // no Save is sent.
            eventChannel.send(Event.Save)
        }
    }

    sealed class Event : EventBase() {
        object Save : Event()
    }

    data class ViewState(
        val citizens: List<Citizen> = emptyList(),
        val selectedCitizen: Citizen? = null,
    ) : ViewStateBase() {
        /**
         * Declared in the body, so it is left out of equals and copy. It is recomputed for every
         * new state, because each copy builds a new instance.
         */
        val isButton: Boolean = selectedCitizen != null
    }
}
