/*
 * Keeps the department list of the application in UI state and lets the user search it and check
 * entries. The list always comes from the repository's departmentsFlow, and a check is written to
 * the repository, appearing only when that flow emits again. The search text lives only here.
 * ViewState recomputes the filtered list, the empty-list text and validity on every copy.
 */
package com.dorrodor.socuslugi.ui.apply.step1

import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.data_for_application.Department
import java.util.UUID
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
import ru.dorrodor.soft.socuslugi.R

/**
 * Step 1 of the wizard: the department the application goes to. Exactly one checked department
 * makes the step valid.
 */
class DepartmentViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<DepartmentViewModel.ViewState>(vs, baseUseCases) {

    init {
        // Runs in viewModelScope, so it stops when the view model is cleared. The empty catch ends
        // collection quietly on an upstream error and leaves the last list in place.
        applicationRepository.departmentsFlow.mapLatest { departments ->
            _uiState.update { it.copy(departments = departments) }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    fun setFilter(search: String) {
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(search = search) }
        }
    }

    //отметка \ снятие отметки с департамента
    fun checkItem(id: UUID) {
        viewModelScope.launch(ioDispatcher) {
            // Does not touch _uiState. A repository error is shown as a dialog, and the list
            // changes only if departmentsFlow emits.
            runCatching { applicationRepository.checkDepartment(id) }
                .onFailure { showError(it, ErrorType.Dialog()) }
        }
    }

    data class ViewState(
        val departments: List<Department> = emptyList(),
        val search: String = ""
    ) : ViewStateBase() {
        /**
         * Derived values in the class body are computed in the constructor, so every copy
         * re-filters. The search is trimmed and then matched case-insensitively as a substring: "
         * soc " keeps "Social aid" and drops "Pensions", and a blank search keeps all.
         */
        val filteredList: List<Department> = departments.filter {
            search.isBlank() || it.name.contains(search.trim(), ignoreCase = true)
        }
        /**
         * This looks at departments, not at filteredList. No data at all gives R.string.empty, and
         * data hidden by the search gives R.string.nothing_find.
         */
        val listEmptyText: Int = if (departments.isEmpty()) R.string.empty else R.string.nothing_find
        /**
         * Checks the full list, so a checked department hidden by the search still counts.
         */
        val isValid: Boolean = departments.any { it.isChecked }
    }
}
