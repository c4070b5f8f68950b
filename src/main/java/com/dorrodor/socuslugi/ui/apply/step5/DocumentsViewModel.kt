/*
 * Builds the rows of the documents step from three repository flows: the dictionary's document
 * types, the attached files and the citizens. A change in any of them rebuilds the whole row list,
 * which ViewState then checks for missing required documents. Deleting goes through the repository
 * and adding through navigation, and both return here as new file emissions.
 */
package com.dorrodor.socuslugi.ui.apply.step5

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.CitizenAndDocument
import com.dorrodor.socuslugi.domain.models.DocRubricWithCitizenDocument
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.dorrodor.soft.socuslugi.R

/**
 * Step 5: the documents of the service, grouped by rubric. Every document type that needs a scan
 * must have at least one file for the step to be valid.
 */
class DocumentsViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<DocumentsViewModel.ViewState>(vs, baseUseCases) {

    init {
        // combine waits until each of the three flows has emitted once, then rebuilds on every
        // emission of any of them.
        combine(
            applicationRepository.dictionariesFlow,
            applicationRepository.filesFlow,
            applicationRepository.citizenFlow
        ) { dictionaries, files, citizens ->
            val types = dictionaries.firstOrNull()?.documentTypes.orEmpty()
            // Rubric title, its documents, then a divider: the rows the screen draws by type
            types.groupBy { it.docRubricId }.flatMap { (rubricId, rubricTypes) ->
                val id = rubricId ?: 0
                // Groups keep the order in which each rubric first appears. Types without a rubric
                // form their own group with id 0. For example, types A (rubric 1), B (rubric 2)
                // and C (rubric 1) give title 1, A, C, divider 1, title 2, B, divider 2. The title
                // uses the first type's rubric name, or empty if null. With no dictionary there
                // are no rows.
                listOf(DocRubricWithCitizenDocument(id, rubricTypes.first().docRubricName ?: "", isTitle = true)) +
                    rubricTypes.map { type ->
                        val typeFiles = files.filter { it.typeId == type.id }
                        // countDoc counts files, while citizens lists each owner once, in
                        // citizenFlow order. Three files of one type from two citizens give
                        // countDoc 3 and two citizens. A file whose citizenId matches no citizen
                        // still counts but adds no one.
                        val owners = typeFiles.map { it.citizenId }.toSet()
                        DocRubricWithCitizenDocument(
                            id = id,
                            name = type.name,
                            docType = CitizenAndDocument(
                                documentType = type,
                                countDoc = typeFiles.size,
                                citizens = citizens.filter { it.id in owners }.toMutableList()
                            )
                        )
                    } +
                    DocRubricWithCitizenDocument(id, "", isLast = true)
            }
        }.mapLatest { rows ->
            _uiState.update { it.copy(documentRubrics = rows) }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    //удаляет все файлы документа этого типа
    fun deleteDocument(typeId: UUID) {
        viewModelScope.launch(ioDispatcher) {
            // Rows change only when filesFlow emits without the removed files. A failure shows a
            // dialog.
            runCatching { applicationRepository.deleteDocumentForCitizen(typeId) }
                .onFailure { showError(it, ErrorType.Dialog()) }
        }
    }

    fun toAddDocument(type: DocumentType) {
        viewModelScope.launch(defaultDispatcher) {
            // The whole DocumentType goes into the bundle under "type", not just its id.
            baseUseCases.send(
                BaseActivityAction.Navigate(
                    R.id.action_applyFragment_to_addDocumentDialog2,
                    bundleOf("type" to type)
                )
            )
        }
    }

    data class ViewState(
        val documentRubrics: List<DocRubricWithCitizenDocument> = emptyList()
    ) : ViewStateBase() {
        /**
         * Title and divider rows have no docType and always pass. A typed row passes if its
         * document is not required or has been added. With no rows at all, the step is valid.
         */
        val isValid: Boolean = documentRubrics.all { row ->
            row.docType?.let { !it.isDocumentRequired || it.isDocAdded } ?: true
        }
    }
}
