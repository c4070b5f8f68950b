/*
 * Prepares the final summary and sends the application. The summary takes the service title and
 * the attached document types from three repository flows. save runs the repository's send on the
 * IO dispatcher, raises a loading flag meanwhile, and leaves the wizard only when the result says
 * the application was sent.
 */
package com.dorrodor.socuslugi.ui.apply.step_end

import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
 * The end step: shows the service and the attached documents and sends the assembled
 * application.
 */
class SendApplyViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<SendApplyViewModel.ViewState>(vs, baseUseCases) {

    init {
        combine(
            applicationRepository.applicationFlow,
            applicationRepository.dictionariesFlow,
            applicationRepository.filesFlow
        ) { applications, dictionaries, files ->
            val typeIds = files.map { it.typeId }.toSet()
            // The title is empty when there is no application. Documents are the dictionary types
            // that have at least one file, each listed once in dictionary order, however many
            // files it has.
            Pair(
                applications.firstOrNull()?.serviceTitle ?: "",
                dictionaries.firstOrNull()?.documentTypes.orEmpty().filter { it.id in typeIds }
            )
        }.mapLatest { (title, documents) ->
            _uiState.update { it.copy(title = title, documents = documents) }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    fun save() {
        viewModelScope.launch(defaultDispatcher) {
            // Set before the send and cleared at the end, whether it succeeded or failed.
            _uiState.update { it.copy(isLoading = true) }
            val result = withContext(ioDispatcher) {
                // A thrown exception becomes a failure of the same result type, so both ways of
                // failing reach the error branch below.
                runCatching { applicationRepository.saveApplication() }.getOrElse { Result.failure(it) }
            }
            // A successful call that reports false does nothing: the user stays on this step with
            // no message.
            result.success { isSent ->
                //заявление отправлено - выходим из мастера
                if (isSent) baseUseCases.send(BaseActivityAction.NavigateBack(R.string.apply_success))
            }.error { error ->
                showError(error, ErrorType.Dialog())
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    data class ViewState(
        val title: String = "",
        val documents: List<DocumentType> = emptyList(),
        val isLoading: Boolean = false
    ) : ViewStateBase() {
        /**
         * Fixed text, chosen only by whether any document is listed.
         */
        val attachmentText: String =
            if (documents.isEmpty()) "Документы не прикреплены" else "Прикрепленные документы:"
    }
}
