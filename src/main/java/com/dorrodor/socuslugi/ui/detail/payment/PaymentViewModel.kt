/*
 * Loads one payment by the "id" navigation argument and exposes it as ViewState. init starts the
 * first load, and load(true) is the refresh path. Each load sets one loading flag, calls the
 * repository on defaultDispatcher, and then either stores the payment or shows an error dialog.
 */
package com.dorrodor.socuslugi.ui.detail.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.detail.PaymentRepository
import com.dorrodor.socuslugi.domain.models.detail.payment.Payment
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.toddMMYYYY

class PaymentViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    savedStateHandle: SavedStateHandle,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<PaymentViewModel.ViewState>(vs, baseUseCases) {

    /**
     * The payment's id from the "id" argument of paymentFragment (a string in app_graph).
     */
    private val id = savedStateHandle.get<String>("id").orEmpty()

    init {
        // Unlike the notification screen, the load starts even when the id argument is absent. In
        // that case the repository receives an empty string.
        load(false)
    }

    fun load(isRefresh: Boolean) {
        viewModelScope.launch(defaultDispatcher) {
            // A refresh shows only the refresh indicator and an initial load only the full loader;
            // both flags are cleared on success and on failure.
            _uiState.update { it.copy(isLoad = !isRefresh, isRefresh = isRefresh) }
            paymentRepository.loadPayment(id, isRefresh)
                .onSuccess {
                    // clearCounter runs only after a successful load, just as in
                    // NotificationViewModel.load.
                    clearCounter()
                    // The new result replaces any earlier payment in a single update that also
                    // clears both flags.
                    _uiState.update { s -> s.copy(payment = it, isLoad = false, isRefresh = false) }
                }
                .onFailure {
                    _uiState.update { s -> s.copy(isLoad = false, isRefresh = false) }
                    // The previous payment stays in state on failure, so a failed refresh keeps
                    // showing the old data beneath the error dialog.
                    showError(it, ErrorType.Dialog())
                }
        }
    }

    data class ViewState(
        val payment: Payment? = null,
        val isLoad: Boolean = true,
        val isRefresh: Boolean = false
    ) : ViewStateBase() {
        /** The payment's date, dd.MM.yyyy; empty while unknown. */
        val dPeriod get() = payment?.date?.toddMMYYYY().orEmpty()
    }
}
