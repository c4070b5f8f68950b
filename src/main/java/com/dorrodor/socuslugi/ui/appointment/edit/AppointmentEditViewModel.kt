/*
 * Drives the booking form as a chain of loads against AppointmentRepository. Services load on
 * creation, a service's departments load when it is picked, and the intervals for that service and
 * department load when a department is picked. Each selection first clears every choice and list
 * after it in the chain, then starts its load. Loads and the booking run on ioDispatcher with
 * isLoad or isSending raised around the repository call, and failures go to showError as dialogs.
 */
package com.dorrodor.socuslugi.ui.appointment.edit

import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.AppointmentRepository
import com.dorrodor.socuslugi.domain.models.appointment.Department
import com.dorrodor.socuslugi.domain.models.appointment.Interval
import com.dorrodor.socuslugi.domain.models.appointment.Service
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase

/**
 * Booking an appointment: a service, then one of the offices that provide it, then one of its free
 * times; the goal and a phone are optional. Booking sends it and goes back to the list, which the
 * repository has reloaded.
 */
@HiltViewModel
class AppointmentEditViewModel @Inject constructor(
    private val appointmentRepository: AppointmentRepository,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<AppointmentEditViewModel.ViewState>(vs, baseUseCases) {

    init {
        // Services load as soon as the view model exists, before the screen first collects the
        // state.
        loadServices()
    }

    private fun loadServices() {
        viewModelScope.launch(ioDispatcher) {
            // isLoad is raised before the call and cleared at the end, after either outcome.
            _uiState.update { it.copy(isLoad = true) }
            appointmentRepository.loadServices()
                .onSuccess { services ->
                    clearCounter()
                    _uiState.update { it.copy(services = services) }
                }
                .onFailure { showError(it, ErrorType.Dialog(isNavigateBack = true)) }
            _uiState.update { it.copy(isLoad = false) }
        }
    }

    /**
     * Choosing a service drops the office and time chosen before and loads the service's offices.
     */
    fun selectService(service: Service) {
        // The reset runs on the calling thread before the coroutine starts, so the office and time
        // pickers lose their old options at once.
        _uiState.update {
            it.copy(service = service, department = null, interval = null, departments = emptyList(), intervals = emptyList())
        }
        viewModelScope.launch(ioDispatcher) {
            _uiState.update { it.copy(isLoad = true) }
            // The repository takes the ids as strings for loading, while sendAppointment takes
            // them as they are.
            appointmentRepository.loadDepartments(service.id.toString())
                .onSuccess { departments ->
                    clearCounter()
                    _uiState.update { it.copy(departments = departments) }
                }
                .onFailure { showError(it, ErrorType.Dialog()) }
            _uiState.update { it.copy(isLoad = false) }
        }
    }

    /**
     * Choosing an office drops the time chosen before and loads the office's free times.
     */
    fun selectDepartment(department: Department) {
        // Ignored when no service is chosen, because intervals are fetched for a service and
        // department pair.
        val service = _uiState.value.service ?: return
        // Keeps the chosen service and the department list, and clears only the time and its
        // options.
        _uiState.update { it.copy(department = department, interval = null, intervals = emptyList()) }
        viewModelScope.launch(ioDispatcher) {
            _uiState.update { it.copy(isLoad = true) }
            appointmentRepository.loadIntervals(service.id.toString(), department.id.toString())
                .onSuccess { intervals ->
                    clearCounter()
                    _uiState.update { it.copy(intervals = intervals) }
                }
                .onFailure { showError(it, ErrorType.Dialog()) }
            _uiState.update { it.copy(isLoad = false) }
        }
    }

    fun selectInterval(interval: Interval) {
        // Picking a time only stores it; nothing is loaded.
        _uiState.update { it.copy(interval = interval) }
    }

    fun setGoal(goal: String) {
        // Stored as typed, without validation.
        _uiState.update { it.copy(goal = goal) }
    }

    fun setPhone(phone: String) {
        // Stored as typed; any text is accepted.
        _uiState.update { it.copy(phone = phone) }
    }

    /**
     * Books the chosen time; on success goes back to the list.
     */
    fun send() {
        // One snapshot is read, so the request uses the goal and phone as they were at the tap.
        val state = _uiState.value
        val service = state.service ?: return
        val department = state.department ?: return
        // Returns silently if any choice is missing; isSendEnabled already keeps the button
        // disabled in that case.
        val interval = state.interval ?: return
        viewModelScope.launch(ioDispatcher) {
            _uiState.update { it.copy(isSending = true) }
            appointmentRepository.sendAppointment(
                serviceId = service.id,
                departmentId = department.id,
                interval = interval,
                goal = state.goal.ifBlank { null },
                phone = state.phone.ifBlank { null },
            )
                .onSuccess {
                    clearCounter()
                    // Navigation back is requested only on success; on failure the form keeps
                    // every value for a retry.
                    baseUseCases.send(BaseActivityAction.NavigateBack("Вы записаны на приём"))
                }
                .onFailure { showError(it, ErrorType.Dialog()) }
            // Cleared in both outcomes; on success this runs after navigation back has been
            // requested.
            _uiState.update { it.copy(isSending = false) }
        }
    }

    /**
     * Every update makes a new copy, so isNoDepartments and isSendEnabled are recomputed from the
     * current fields. For example, a chosen service with isLoad false and an empty departments
     * list gives isNoDepartments true.
     */
    data class ViewState(
        val services: List<Service> = emptyList(),
        val departments: List<Department> = emptyList(),
        val intervals: List<Interval> = emptyList(),
        val service: Service? = null,
        val department: Department? = null,
        val interval: Interval? = null,
        val goal: String = "",
        val phone: String = "",
        val isLoad: Boolean = false,
        val isSending: Boolean = false,
    ) : ViewStateBase() {
        /** A service with no office to book at. */
        val isNoDepartments = service != null && !isLoad && departments.isEmpty()

        /**
         * Also false while isSending, so a second tap cannot send a second booking while the first
         * is in flight.
         */
        val isSendEnabled = service != null && department != null && interval != null && !isSending
    }
}
