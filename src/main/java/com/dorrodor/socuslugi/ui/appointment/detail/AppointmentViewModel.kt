/*
 * Holds the state of one appointment's detail screen, keyed by a UUID read from the saved state.
 * It loads the appointment from AppointmentRepository on creation and on pull-to-refresh, and it
 * cancels the appointment on request. Every change goes through _uiState.update inside coroutines
 * on ioDispatcher. ViewState derives the display strings, so the composable does no formatting.
 * Without an id, neither load nor cancel does anything.
 */
package com.dorrodor.socuslugi.ui.appointment.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.AppointmentRepository
import com.dorrodor.socuslugi.domain.models.appointment.Appointment
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.toddMMYYYY

/**
 * One appointment, opened from the list by its id; it can be cancelled, which removes it from the
 * list and goes back.
 */
@HiltViewModel
class AppointmentViewModel @Inject constructor(
    private val appointmentRepository: AppointmentRepository,
    savedStateHandle: SavedStateHandle,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<AppointmentViewModel.ViewState>(vs, baseUseCases) {

    /** The "id" argument of appointmentFragment, a UUID. */
    private val id: UUID? = savedStateHandle.get<UUID>("id")

    init {
        // Only the first load happens here, with isRefresh false, so the full-screen spinner is
        // used.
        if (id != null) load(false)
    }

    /**
     * isRefresh decides which flag shows progress. True raises isRefresh for the pull indicator
     * and keeps the shown details; false raises isLoad for the spinner. The same flag is passed to
     * the repository.
     */
    fun load(isRefresh: Boolean) {
        val id = id ?: return
        viewModelScope.launch(ioDispatcher) {
            _uiState.update { it.copy(isLoad = !isRefresh, isRefresh = isRefresh) }
            appointmentRepository.loadAppointment(isRefresh, id)
                .onSuccess { appointment ->
                    clearCounter()
                    // Both progress flags are cleared together with the new appointment in one
                    // update, so the screen never sees a loaded appointment with a spinner still
                    // up.
                    _uiState.update { it.copy(appointment = appointment, isLoad = false, isRefresh = false) }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isLoad = false, isRefresh = false) }
                    // The previous appointment, if any, stays in the state, so a failed refresh
                    // still shows the old details.
                    showError(error, ErrorType.Dialog())
                }
        }
    }

    /**
     * Cancels the appointment on the server; on success the screen goes back to the list, which no
     * longer holds it.
     */
    fun deleteAppointment() {
        val id = id ?: return
        viewModelScope.launch(ioDispatcher) {
            // Raising isDeleting disables the cancel button for the whole request.
            _uiState.update { it.copy(isDeleting = true) }
            appointmentRepository.deleteAppointment(id)
                .onSuccess {
                    clearCounter()
                    // Navigation back is requested only after a successful cancel; on failure the
                    // screen stays and the error dialog is shown.
                    baseUseCases.send(BaseActivityAction.NavigateBack("Запись на приём отменена"))
                }
                .onFailure { showError(it, ErrorType.Dialog()) }
            // Runs after the result is handled, in both outcomes, so the button is enabled again
            // after a failure.
            _uiState.update { it.copy(isDeleting = false) }
        }
    }

    /**
     * The derived vals are computed once from the constructor values. Every update makes a new
     * copy, so they always match the fields.
     */
    data class ViewState(
        val appointment: Appointment? = null,
        val isLoad: Boolean = true,
        val isRefresh: Boolean = false,
        val isDeleting: Boolean = false,
    ) : ViewStateBase() {
        val dNumber = appointment?.number.orEmpty()
        val dService = appointment?.service?.name.orEmpty()
        val dDepartment = appointment?.department?.name.orEmpty()
        val dDepartmentAddress = appointment?.departmentAddress.orEmpty()
        val dPlace = appointment?.place.orEmpty()
        val dPlaceAddress = appointment?.placeAddress.orEmpty()
        val dObject = appointment?.obj.orEmpty()
        val dAcceptant = appointment?.acceptant.orEmpty()
        /**
         * Only the begin of the interval gives the date; the string is empty when there is no
         * interval.
         */
        val dDate = appointment?.interval?.begin?.toddMMYYYY().orEmpty()

        /** "11:00 – 11:30". */
        val dTime = appointment?.interval?.let {
            "${it.begin.format(TIME)} – ${it.end.format(TIME)}"
        }.orEmpty()

        /** The cancel button shows once the appointment is loaded. */
        val vDelete = appointment != null && !isLoad
    }

    private companion object {
        /**
         * "HH:mm" is 24-hour time: 9:05 pm prints as 21:05.
         */
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
