/*
 * Lets the user build one transfer detail from a method, an optional credit organization, an
 * account number and a recipient citizen, and stores it. On creation the view model puts an empty
 * request with fresh ids into the state and fills the method, organization and citizen lists from
 * three repository flows. Each apply function rewrites one part of the request and clears that
 * field's error. ViewState recomputes its derived flags in its init block, so every copy reflects
 * the current method. Save validates the latest state and either persists the request and emits
 * Save, or publishes the error texts.
 */
package com.dorrodor.socuslugi.ui.apply.step6

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewModelScope

import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.data_for_application.Account
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.CreditOrganization
import com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetail
import com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetailWithCoAndAccount

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase

class AddReqViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<AddReqViewModel.ViewState>(vs, baseUseCases) {

    /**
     * Sent through eventChannel only after a successful save.
     */
    sealed class Event : EventBase() {
        data object Save : Event()
    }

    /**
     * The derived properties below are computed only from constructor values, and since copy calls
     * the constructor, every state update recomputes them.
     */
    data class ViewState(
        val currentReq: TransferDetailWithCoAndAccount? = null,
        val currentCitizen: Citizen? = null,
        val methods: List<TypeDTO> = emptyList(),
        val cos: List<CreditOrganization> = emptyList(),
        val citizens: List<Citizen> = emptyList(),
        val errorWay: String = "",
        val errorCo: String = "",
        val errorNumber: String = "",
        val errorReceiver: String = "",
    ) : ViewStateBase() {
        val selectedMethod: TypeDTO?
        val selectedCos: CreditOrganization?
        private val enteredNumber: String?
        val filteredCos: List<CreditOrganization>
        val isCodEnable: Boolean
        private val isNumberNeed: Boolean
        private val isCardSelected: Boolean
        private val isBillSelected: Boolean
        val inputType: KeyboardType
        val helperCo: String
        val isAddressEnable: Boolean
        val dAddress: String

        init {
            selectedMethod = currentReq?.td?.method
            selectedCos = currentReq?.creditOrganization
            enteredNumber = currentReq?.account?.number

            val methodID = selectedMethod?.id
            // Example: with method id 6 only organizations whose type id is 1 remain, with id 2 or
            // 7 only type id 2, and with no method or any other id the list is empty.
            filteredCos = cos.filter { co ->
                val type = co.type
                when (methodID) {
                    5, 6 -> type?.id == 1         //5 — карта, 6 — счёт
                    2, 7 -> type?.id == 2
                    else -> false
                }
            }
            // Organization choice is enabled and required only for the four methods that have a
            // filter above; for the rest, helperCo carries the explanatory text.
            isCodEnable = methodID == 5 || methodID == 6 || methodID == 2 || methodID == 7
            isNumberNeed = methodID == 5 || methodID == 6
            isCardSelected = methodID == 5
            isBillSelected = methodID == 6
            // Only method 5 gets a numeric keyboard, matching the digits-only card pattern.
            inputType = if (isCardSelected) KeyboardType.Number else KeyboardType.Text
            helperCo = if (isCodEnable) "" else "Для выбранного способа перечисления выбор организации недоступен."
            isAddressEnable = methodID == 3
            // Falls back to an empty string when no citizen is chosen or the citizen has no
            // address.
            dAddress = currentCitizen?.address?.fullAddress ?: ""
        }

        /**
         * Returns the first failing message or an empty string, checking in order: number present,
         * card format, account format.
         */
        fun getErrorNumberText(): String {
            // Card numbers must be 13 to 19 digits and nothing else, so a 12-digit or 20-digit
            // entry fails.
            val rxCard = "\\d{13,19}".toRegex()
            // Account numbers need exactly 20 digits, then up to five more digits or slashes,
            // giving 20 to 25 characters; twenty digits followed by /1 (22 characters) matches, 19
            // digits does not.
            val rxBill = "\\d{20}(\\d|/){0,5}".toRegex()
            if (isNumberNeed) {
                if (enteredNumber.isNullOrBlank()) return "Укажите номер счета"
            }
            // The non-null assertions below hold because methods 5 and 6 also set isNumberNeed,
            // which has already returned for a null or blank number.
            if (isCardSelected) {
                if (!rxCard.matches(enteredNumber!!)) return "Некорректный номер карты. Введите от 13 до 19 цифр"
            }
            if (isBillSelected) {
                if (!rxBill.matches(enteredNumber!!)) return "Некорректный номер счета. Первые 20 символов должны быть цифры. Может содержать \"/\". Всего не более 25 символов"
            }
            return ""
        }
    }

    /**
     * Holds the raw field text for Compose; applyNumber writes it together with the account number
     * in the request.
     */
    var number by mutableStateOf("")
        private set

    init {

        // Both objects share one accountId, so the transfer detail's accountId points at the
        // account saved with it.
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val accountId = UUID.randomUUID()
            _uiState.update { it.copy(
                currentReq = TransferDetailWithCoAndAccount(
                    td = TransferDetail(
                        id = UUID.randomUUID(),
                        accountId = accountId
                    ),
                    account = Account(id = accountId)
                )
            )}
        }

        // combine waits until each of the three flows has emitted once, then reruns on every later
        // emission. Only the dictionary with id 0 supplies methods, and if it is missing the list
        // is empty. Errors go to showError.
        combine(
            applicationRepository.dictionariesFlow,
            applicationRepository.creditOrganizationFlow,
            applicationRepository.citizenFlow
        ) { dictionaries, cos, citizens ->
            val methods = dictionaries.firstOrNull { it.id == 0L }?.transferMethods ?: emptyList()
            _uiState.update { it.copy(
                methods = methods,
                cos = cos,
                citizens = citizens
            )}
        }.catch { showError(it) }
            .flowOn(baseUseCases.defaultDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Changing the method also drops the chosen organization, because filteredCos depends on the
     * method and the old choice may not be in the new list. Nothing happens until the initial
     * request exists.
     */
    fun applyMethod(method: TypeDTO) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.value?.also { state ->
                state.currentReq?.let { currentReq ->
                    _uiState.update { state.copy(
                        currentReq = currentReq.copy(
                            td = currentReq.td.copy(
                                method = method,
                                creditOrganizationId = null
                            ),
                            creditOrganization = null,
                        ),
                        errorWay = ""
                    )}
                }
            }
        }
    }

    /**
     * Stores both the organization and its id in the detail and clears the organization error.
     */
    fun applyCod(co: CreditOrganization) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.value.also { state ->
                state.currentReq?.let { currentReq ->
                    _uiState.update {
                        state.copy(
                            currentReq = currentReq.copy(
                                td = currentReq.td.copy(
                                    creditOrganizationId = co.id
                                ),
                                creditOrganization = co
                            ),
                            errorCo = ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Copies the citizen's id and address into the detail and keeps the citizen itself for
     * dAddress and the receiver check in save.
     */
    fun applyCitizen(citizen: Citizen) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.value.also { state ->
                state.currentReq?.let { currentReq ->
                    _uiState.update {
                        state.copy(
                            currentReq = currentReq.copy(
                                td = currentReq.td.copy(citizenId = citizen.id, address = citizen.address)
                            ),
                            currentCitizen = citizen,
                            errorReceiver = ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike the other apply functions. If the request
     * has no account, only number and errorNumber change in effect.
     */
    fun applyNumber(n: String) {
        number = n
        _uiState.update { it.copy(
            currentReq = it.currentReq?.copy(
                account = it.currentReq.account?.copy(number = n)
            ),
            errorNumber = ""
        )}
    }

    /**
     * Validation reads the derived flags of the latest state; an organization is demanded only
     * when isCodEnable is true.
     */
    fun save() {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.value?.also { state ->
                state.currentReq?.let { currentReq ->
                    val ew = if (state.selectedMethod == null) "Выберите способ перечисления" else ""
                    val cod = if (state.isCodEnable && state.selectedCos == null) "Выберите кредитную организацию" else ""
                    val numberError = state.getErrorNumberText()
                    val receiver = if (state.currentCitizen == null) "Выберите получателя" else ""
                    // The request is persisted only if all four messages are empty.
                    if (
                        ew.isBlank() &&
                        cod.isBlank() &&
                        numberError.isBlank() &&
                        receiver.isBlank()
                    ) {
                        // The account is stored before the transfer detail that refers to it. Then
                        // the detail's id is recorded and Save is sent to the screen.
                        currentReq.account?.let { applicationRepository.fetchAccounts(listOf(it)) }
                        applicationRepository.fetchTransferDetails(listOf(currentReq.td))
                        applicationRepository.setTdIdApplication(currentReq.td.id)
                        eventChannel.send(Event.Save)
                    } else {
                        // All four errors are published at once; each one is cleared again when
                        // its field is next applied.
                        _uiState.update { state.copy(
                            errorWay = ew,
                            errorCo = cod,
                            errorNumber = numberError,
                            errorReceiver = receiver)}
                    }
                }

            }
        }
    }

}
