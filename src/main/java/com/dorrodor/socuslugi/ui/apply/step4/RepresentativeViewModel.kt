/*
 * Lists the citizens of the application and lets the user choose the basis citizen. The choice is
 * written to the repository by id on the IO dispatcher and comes back through citizenFlow, from
 * which validity is derived.
 */
package com.dorrodor.socuslugi.ui.apply.step4

import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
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
 * Step 4, shown when a representative applies: the citizen he represents becomes the basis
 * citizen (isBasis). The step is valid when one citizen is the basis.
 */
class RepresentativeViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<RepresentativeViewModel.ViewState>(vs, baseUseCases) {

    init {
        // Same citizenFlow as the citizen-group step, so a change there shows here too. The empty
        // catch ends collection on an upstream error.
        applicationRepository.citizenFlow.mapLatest { citizens ->
            _uiState.update { it.copy(citizens = citizens) }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    //меняет основного гражданина
    fun updateList(citizen: Citizen) {
        viewModelScope.launch(ioDispatcher) {
            // Only citizen.id is passed. How the other citizens' flags change is left to
            // checkBasedCitizen, and the list refreshes from citizenFlow.
            runCatching { applicationRepository.checkBasedCitizen(citizen.id) }
                .onFailure { showError(it, ErrorType.Dialog()) }
        }
    }

    data class ViewState(
        val citizens: List<Citizen> = emptyList()
    ) : ViewStateBase() {
        /**
         * True if at least one citizen has isBasis. This view model never sets the flag itself.
         */
        val isValid: Boolean = citizens.any { it.isBasis }
    }
}
