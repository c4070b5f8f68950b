/*
 * Mirrors the role stored on the application into UI state and writes a new choice back through
 * the repository on the IO dispatcher. The choice reaches the screen only when applicationFlow
 * emits the updated application.
 */
package com.dorrodor.socuslugi.ui.apply.step2

import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase

/**
 * Step 2: who sends the application, the applicant himself (true) or a legal representative
 * (false). The step is valid once either is chosen.
 */
class RoleViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<RoleViewModel.ViewState>(vs, baseUseCases) {

    init {
        // Only the first application is read. An empty list sets isApplicant to null, which makes
        // the step invalid. The empty catch ends collection on an upstream error.
        applicationRepository.applicationFlow.mapLatest { applications ->
            _uiState.update { it.copy(isApplicant = applications.firstOrNull()?.isApplicant) }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    fun updateCheck(isApplicant: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // State is not set here. A failed write shows a dialog and leaves the previous role on
            // screen.
            runCatching { applicationRepository.updateRole(isApplicant) }
                .onFailure { showError(it, ErrorType.Dialog()) }
        }
    }

    data class ViewState(
        val isApplicant: Boolean? = null
    ) : ViewStateBase() {
        /**
         * Null means no choice yet. Either true or false counts as chosen.
         */
        val isValid: Boolean = isApplicant != null
    }
}
