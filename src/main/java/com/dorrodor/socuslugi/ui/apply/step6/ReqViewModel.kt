/*
 * Lists every requisite from all transfer-detail groups and marks the one whose id the application
 * stores as selected. Choosing a requisite writes its id to the application. The new selection
 * appears only once applicationFlow emits again, so the stored id alone decides what is selected.
 */
package com.dorrodor.socuslugi.ui.apply.step6

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.data_for_application.CitizenWithTransferDetail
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
 * Step 6, for payable services: the requisites the payment goes to. A chosen requisite that is
 * valid makes the step valid.
 */
class ReqViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<ReqViewModel.ViewState>(vs, baseUseCases) {

    init {
        combine(
            applicationRepository.transferDetailFlow,
            applicationRepository.applicationFlow
        ) { details, applications ->
            val reqs = details.flatMap { it.items }
            // Only the first application is read. With none, selectedId is null.
            val selectedId = applications.firstOrNull()?.transferDetailId
            // The pair carries the flat list and the match. An id that matches no requisite leaves
            // selectedReq null, and the step invalid.
            reqs to reqs.firstOrNull { it.td.td.id == selectedId }
        }.mapLatest { (reqs, selected) ->
            _uiState.update { it.copy(reqs = reqs, selectedReq = selected) }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    fun applyReq(req: CitizenWithTransferDetail) {
        viewModelScope.launch(ioDispatcher) {
            // Only the nested td.td.id is stored. The selection on screen updates through
            // applicationFlow, and a failure shows a dialog.
            runCatching { applicationRepository.setTdIdApplication(req.td.td.id) }
                .onFailure { showError(it, ErrorType.Dialog()) }
        }
    }

    fun toAddReq() {
        viewModelScope.launch(defaultDispatcher) {
            baseUseCases.send(BaseActivityAction.Navigate(R.id.action_applyFragment_to_addReqFragment))
        }
    }

    data class ViewState(
        val reqs: List<CitizenWithTransferDetail> = emptyList(),
        val selectedReq: CitizenWithTransferDetail? = null
    ) : ViewStateBase() {
        /**
         * True whenever there is at least one requisite, even if none is selected yet.
         */
        val isSelectForm: Boolean = reqs.isNotEmpty()
        /**
         * Empty text when nothing is selected, so this always holds a value.
         */
        val dSelectReq: AnnotatedString = selectedReq?.getInfo() ?: AnnotatedString("")
        /**
         * Comparing with true turns a missing selection or td into false.
         */
        val isValid: Boolean = selectedReq?.td?.isValid == true
    }
}
