/*
 * Checks whether appointment booking is available, loads appointments if it is, and keeps the
 * screen state in step with the repository's appointment stream. Construction calls load(false),
 * which sets the spinner flags, asks the repository for availability, loads and restarts stream
 * collection only when available, then clears the flags. A failed availability check clears the
 * flags and shows an error dialog. ViewState derives the message and button visibility from these
 * fields.
 */
package com.dorrodor.socuslugi.ui.appointment.list

import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.AppointmentRepository
import com.dorrodor.socuslugi.data.repository.DivisionRepository
import com.dorrodor.socuslugi.domain.models.appointment.AppointmentItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase

class AppointmentsViewModel @Inject constructor(
    private val appointmentRepository: AppointmentRepository,
    private val divisionRepository: DivisionRepository,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<AppointmentsViewModel.ViewState>(vs, baseUseCases) {

    init {
        load(false)
    }

    var job: Job? = null
    /**
     * isRefresh picks the indicator: load(false) sets isLoad=true, isRefresh=false, while
     * load(true) sets isLoad=false, isRefresh=true.
     */
    fun load(isRefresh: Boolean) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.update {
                it.copy(
                    isLoad = !isRefresh,
                    isRefresh = isRefresh
                )
            }
            appointmentRepository.isAvailable().also { result ->
                if (result.isSuccess) {
                    clearCounter()
                    val isAvailable = result.getOrThrow()
                    if (isAvailable) {
                        withContext(ioDispatcher) {
                            appointmentRepository.loadAppointments(isRefresh)
                        }
                        // Collection starts only after loadAppointments returns, and restarts on
                        // every successful available load.
                        initAppointmentFlow()
                    }
                    _uiState.update {
                        it.copy(
                            isLoad = false,
                            isRefresh = false,
                            isAvailable = isAvailable
                        )
                    }
                }
            }.exceptionOrNull()?.let { error ->
                _uiState.update {
                    it.copy(
                        isLoad = false,
                        isRefresh = false
                    )
                }
                showError(error, ErrorType.Dialog())
            }
        }
    }

    private fun initAppointmentFlow() {
        // Cancelling the previous collector keeps repeated loads from stacking collectors that all
        // write appointments.
        job?.cancel()
        job = viewModelScope.launch(baseUseCases.ioDispatcher) {
            // map serves only to copy each emitted list into the state; an error shows a dialog
            // and ends collection.
            appointmentRepository.appointmentsFlow
                .map { appointments ->
                    _uiState.update { it.copy(appointments = appointments) }
                }
                .catch { error -> showError(error, ErrorType.Dialog()) }
                .launchIn(this)
        }
    }

    data class ViewState(
        val appointments: List<AppointmentItem> = emptyList(),
        val isLoad: Boolean = true,
        val isRefresh: Boolean = false,
        val isAvailable: Boolean? = null,
    ) : ViewStateBase() {
        /**
         * False while loading, so the empty message is not shown before the first result.
         */
        val isEmpty = appointments.isEmpty() && !isLoad
        /**
         * Unavailability takes precedence over the empty message; null availability falls through
         * to the empty check.
         */
        val text = when {
            isAvailable == false -> "Запись на прием недоступна в вашем регионе"
            isEmpty -> "Нет предстоящих посещений"
            else -> ""
        }
        /**
         * Hidden both while availability is unknown (null) and when it is false.
         */
        val vButton = isAvailable == true
    }
}
