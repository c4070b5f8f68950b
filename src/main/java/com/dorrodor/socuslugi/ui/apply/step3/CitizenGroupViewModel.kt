/*
 * Shows the citizens of the application and lets the user mark which of them the service is for,
 * delete them, or open the edit screen. Marks and deletions run on the IO dispatcher through the
 * repository and reach the list only through citizenFlow. Navigation is sent as an action through
 * baseUseCases.
 */
package com.dorrodor.socuslugi.ui.apply.step3

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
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
 * Step 3: the family members the service is asked for (isServiceBasis). At least one checked
 * citizen makes the step valid.
 */
class CitizenGroupViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<CitizenGroupViewModel.ViewState>(vs, baseUseCases) {

    init {
        // The whole citizen list replaces the state on each emission. An upstream error ends
        // collection silently through the empty catch.
        applicationRepository.citizenFlow.mapLatest { citizens ->
            _uiState.update { it.copy(citizens = citizens) }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    //citizen приходит уже с новым значением isServiceBasis
    fun checkCitizen(citizen: Citizen) {
        viewModelScope.launch(ioDispatcher) {
            // Only the id and the flag are passed, so any other edited fields of the given citizen
            // are ignored.
            runCatching { applicationRepository.updateServiceBasis(citizen.id, citizen.isServiceBasis) }
                .onFailure { showError(it, ErrorType.Dialog()) }
        }
    }

    fun deleteCitizen(citizen: Citizen) {
        viewModelScope.launch(ioDispatcher) {
            // The list is not changed here. The citizen disappears only when citizenFlow emits
            // without it, and a failure is shown as a dialog.
            runCatching { applicationRepository.deleteCitizenWithDocuments(citizen.id) }
                .onFailure { showError(it, ErrorType.Dialog()) }
        }
    }

    //null - добавление нового члена семьи
    fun toEditCitizen(citizenId: UUID?) {
        viewModelScope.launch(defaultDispatcher) {
            // The id goes into the bundle under "citizenId" even when it is null, so the key is
            // always present in the arguments.
            baseUseCases.send(
                BaseActivityAction.Navigate(
                    R.id.action_applyFragment_to_addCitizenFragment,
                    bundleOf("citizenId" to citizenId)
                )
            )
        }
    }

    data class ViewState(
        val citizens: List<Citizen> = emptyList()
    ) : ViewStateBase() {
        /**
         * Any one citizen with isServiceBasis is enough. An empty list is invalid.
         */
        val isValid: Boolean = citizens.any { it.isServiceBasis }
    }
}
