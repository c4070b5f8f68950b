/*
 * Holds the editable passport of one citizen for the passport form and saves it to the application
 * repository. On creation it loads the stored passport and the passport-type dictionary into
 * ViewState. Each apply method replaces one field through an atomic update of _uiState and clears
 * or keeps that field's error text. applySave turns ViewState's computed error flags into
 * messages, or, when isValid holds, writes the passport and sends a back-navigation action. Field
 * edits are ignored until the load has put a passport into the state.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.passport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.data_for_application.Passport
import com.dorrodor.socuslugi.ui.main.ActivityAction
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.toddMMYYYY

@HiltViewModel
class PassportViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    savedStateHandle: SavedStateHandle,
    vs: PassportViewModel.ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<PassportViewModel.ViewState>(vs, baseUseCases) {

    /**
     * Citizen key from the navigation arguments; when it is absent, a fresh random UUID is used,
     * and loads and saves go through that new id.
     */
    val id = savedStateHandle.get<UUID>("citizenId") ?: UUID.randomUUID()

    init {
        init()
    }

    private fun init() {
        // Runs on the default dispatcher; the state keeps passport null until this finishes.
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val passport = applicationRepository.getCitizenById(id).passport

            // With no dictionaries the type list is empty and defaultType becomes null, so a new
            // passport starts with no type and isErrorType holds.
            val types = applicationRepository.getDictionaries()?.passportTypes ?: listOf()
            val defaultType = types.find { it.id == 1 }

            // A stored passport is kept as is; only a missing one gets a new passport with the
            // type whose id is 1.
            _uiState.update { state ->
                state.copy(
                    passport = passport ?: Passport(type = defaultType),
                    passportTypes = types
                )
            }
        }
    }

    fun applySeries(series: String?) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            // A non-blank series clears errorSeries to an empty string, while a blank or null one
            // keeps the current text, so a message set by applySave stays until the field is
            // filled. While passport is null the state is returned unchanged.
            _uiState.update { state ->
                val error = if (series.isNullOrBlank().not()) "" else state.errorSeries
                val passport = state.passport?.copy(series = series) ?: return@update state

                state.copy(errorSeries = error, passport = passport)
            }
        }
    }

    /**
     * Same rule as applySeries, applied to number and errorNumber.
     */
    fun applyNumber(number: String?) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.update { state ->
                val error = if (number.isNullOrBlank().not()) "" else state.errorNumber
                val passport = state.passport?.copy(number = number) ?: return@update state

                state.copy(errorNumber = error, passport = passport)
            }
        }
    }

    /**
     * Same rule as applySeries, applied to issuerCode and errorIssuerCode.
     */
    fun applyIssuerCode(issuerCode: String?) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.update { state ->
                val error = if (issuerCode.isNullOrBlank().not()) "" else state.errorIssuerCode
                val passport = state.passport?.copy(issuerCode = issuerCode) ?: return@update state

                state.copy(errorIssuerCode = error, passport = passport)
            }
        }
    }

    /**
     * Issuer has no error field; neither branch of isValid checks it.
     */
    fun applyIssuer(issuer: String?) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.update { state ->
                val passport = state.passport?.copy(issuer = issuer) ?: return@update state
                state.copy(passport = passport)
            }
        }
    }

    /**
     * errorType is cleared on any call, even with a null type, though isErrorType then holds again
     * and the next applySave sets the message back.
     */
    fun applyDocumentType(type: TypeDTO?) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.update { state ->
                val passport = state.passport?.copy(type = type) ?: return@update state
                state.copy(errorType = "", passport = passport)
            }
        }
    }

    /**
     * errorIssuedDate is cleared on any call, a null date included.
     */
    fun applyIssuedDate(issuedDate: LocalDateTime?) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.update { state ->
                val passport =
                    state.passport?.copy(issueDate = issuedDate) ?: return@update state

                state.copy(errorIssuedDate = "", passport = passport)
            }
        }
    }

    /**
     * The expiry date has no error field and is not part of isValid; nothing changes while
     * passport is null.
     */
    fun applyExpiredDate(expiredDate: LocalDateTime?) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            _uiState.value?.let { state ->
                state.passport?.let { passport ->
                    _uiState.update {
                        state.copy(passport = passport.copy(expireDate = expiredDate))
                    }
                }
            }
        }
    }

    /**
     * Uses the IO dispatcher because the repository write happens inside the update block.
     */
    fun applySave() {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.update { state ->
                val errorType =
                    if (state.isErrorType) "Не указан тип документа" else ""
                val errorSeries =
                    if (state.isErrorSeries) "Не указана серия документа" else ""
                val errorNumber =
                    if (state.isErrorNumber) "Не указан номер документа" else ""
                val errorIssuedDate =
                    if (state.isErrorIssuedDate) "Не указана дата выдачи документа" else ""
                val errorIssuerCode =
                    if (state.isErrorIssuerCode) "Не указан код подразделения" else ""

                // Example: type id 1 with series and number set but no issue date makes isValid
                // false, so only errorIssuedDate gets a message and nothing is saved. With type id
                // 2 and only series and number set, isValid is true and the passport is saved. The
                // non-null assertion holds because a null passport makes isErrorSeries true.
                if (state.isValid) {
                    applicationRepository.updatePassport(id, state.passport!!)
                    baseUseCases.send(BaseActivityAction.NavigateBack())
                    state
                } else
                    state.copy(
                        errorType = errorType,
                        errorSeries = errorSeries,
                        errorNumber = errorNumber,
                        errorIssuedDate = errorIssuedDate,
                        errorIssuerCode = errorIssuerCode
                    )
            }
        }
    }

    /**
     * Forwards the picker to the activity as an action instead of showing it here, with tag passed
     * along unchanged.
     */
    fun showDatePicker(picker: MaterialDatePicker<Long>, tag: String) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            baseUseCases.send(ActivityAction.ShowDatePicker(picker, tag = tag))
        }
    }

    /**
     * The flags and d-prefixed display strings are computed in the constructor, so each copy()
     * recomputes them from the new passport.
     */
    data class ViewState(
        val passport: Passport? = null,
        val passportTypes: List<TypeDTO> = listOf(),

        val errorType: String = "",
        val errorSeries: String = "",
        val errorNumber: String = "",
        val errorIssuedDate: String = "",
        val errorIssuerCode: String = "",
    ) : ViewStateBase() {

        /**
         * Type id 1 selects the full rule set in isValid; it is the same id init uses for the
         * default type.
         */
        val isRussianPassport = passport?.type?.id == 1
        val isErrorType = passport?.type == null
        val isErrorSeries = passport?.series.isNullOrBlank()
        val isErrorNumber = passport?.number.isNullOrBlank()
        val isErrorIssuedDate = passport?.issueDate == null
        val isErrorIssuerCode = passport?.issuerCode.isNullOrBlank()

        val dType = passport?.type?.name ?: ""
        val dSeries = passport?.series ?: ""
        val dNumber = passport?.number ?: ""
        val dIssuerCode = passport?.issuerCode ?: ""
        val dIssuer = passport?.issuer ?: ""

        /**
         * Dates are formatted with toddMMYYYY, and a null date shows as an empty string.
         */
        val dIssuerDate = passport?.issueDate?.toddMMYYYY() ?: ""
        val dExpiredDate = passport?.expireDate?.toddMMYYYY() ?: ""

        // Other document types only need a series and a number
        val isValid = (
                isRussianPassport
                        && !isErrorType
                        && !isErrorSeries
                        && !isErrorNumber
                        && !isErrorIssuedDate
                        && !isErrorIssuerCode
                ) || (isRussianPassport.not() && !isErrorSeries && !isErrorNumber)
    }
}
