/*
 * Drives a screen that creates or edits one citizen record held in the application repository. The
 * id comes from saved state; when there is none, a blank new citizen is stored under a random id.
 * The view model then subscribes to the repository's citizen, file and dictionary flows and maps
 * each change into ViewState. Each apply method writes a changed copy of the current citizen back
 * through fetchCitizens rather than editing state, so the screen changes only when the combined
 * flow emits again. Navigation and completion go out as Events on eventChannel, and the date
 * picker request goes through baseUseCases.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.CitizenAndDocument
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.Dictionaries
import com.dorrodor.socuslugi.domain.models.data_for_application.parsePassport
import com.dorrodor.socuslugi.ui.main.ActivityAction
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.toddMMYYYY
import timber.log.Timber

class AddCitizenViewModel @Inject constructor(
    private val applicationRepository: ApplicationRepositoryImpl,
    savedStateHandle: SavedStateHandle,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<AddCitizenViewModel.ViewState>(vs, baseUseCases) {

    /**
     * Holds the collecting job started by flowInit, so a later init call cancels the old
     * subscription first and only one collector writes _uiState.
     */
    private var currentJob: Job? = null

    init {
        // A missing "citizenId" argument gives null, which init treats as creating a new citizen.
        val citizenId = savedStateHandle.get<UUID>("citizenId")
        init(citizenId)
    }

    /**
     * Runs on the IO dispatcher. With a null id it generates a random UUID and stores a Citizen
     * marked isNew and not saved before subscribing, so the flow can find it. With a given id
     * nothing is stored, and the existing repository entry is shown.
     */
    fun init(citizenId: UUID?) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            val id = citizenId ?: UUID.randomUUID()
            val citizen = Citizen(
                id = id,
                isNew = true,
                isSaved = false
            )
            if (citizenId == null) applicationRepository.fetchCitizens(listOf(citizen))
            flowInit(id)
        }
    }

    private fun flowInit(
        citizenId: UUID
    ) {
        currentJob?.cancel()
        // combine emits only after all three flows have each emitted once, then again on every
        // emission of any of them; until then ViewState keeps its defaults. An exception in the
        // mapping is logged by catch, which ends the collection, so the screen stops updating
        // until flowInit runs again.
        currentJob = combine(
            applicationRepository.citizenFlow,
            applicationRepository.filesFlow,
            applicationRepository.dictionariesFlow
        ) { citizens, files, dictionaries ->
            Triple(citizens, files, dictionaries)
        }.map {

            val citizen = it.first.find { it.id == citizenId }
            // Only rubric 14 files of this citizen count, grouped by typeId so each document type
            // appears once with its file count. For example, two files of type A and one of type B
            // give two entries with countDoc 2 and 1.
            val esiaFiles = it.second.filter { it.rubricId == 14 && it.citizenId == citizenId }
            val esiaDocumentGroup = esiaFiles.groupBy { it.typeId }
            // Only the dictionary entry with id 0 is used; if it is absent, or a type is not found
            // in it, the files of that type are left out of the document list.
            val dictionary = it.third.find { it.id == 0L }
            // groupBy only makes non-empty groups, so first() always has an element here.
            val documents = esiaDocumentGroup.values.mapNotNull {
                CitizenAndDocument(
                    documentType = dictionary?.documentTypes?.find { dct ->
                        dct.id == it.first().typeId
                    } ?: return@mapNotNull null,
                    countDoc = it.size
                )
            }

            // citizen is null when the id is not in the repository list; in that case every apply
            // and edit method below does nothing.
            _uiState.update {
                it.copy(
                    citizen = citizen,
                    documents = documents,
                    dictionaries = dictionary
                )
            }
        }.catch { ex ->
            Timber.e(ex.stackTraceToString())
        }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    /**
     * Stores the citizen with isSaved true and a fullName of first, last and middle names joined
     * by spaces, with missing parts as empty strings. For example, firstName "X", lastName "Y" and
     * no middle name give "X Y ". It then sends Event.Save; with no citizen loaded, nothing is
     * stored or sent.
     */
    fun save() {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                applicationRepository.fetchCitizens(
                    listOf(
                        it.copy(
                            fullName = it.firstName.orEmpty() + " " + it.lastName.orEmpty() + " " + it.middleName.orEmpty(),
                            isSaved = true
                        )
                    )
                )
                eventChannel.send(Event.Save)
            }
        }
    }

    /**
     * Like the other apply methods, it copies the citizen as _uiState holds it when the coroutine
     * runs. The UI sees the change only after the repository flow emits.
     */
    fun applyFirstName(firstName: String?) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                applicationRepository.fetchCitizens(
                    listOf(it.copy(firstName = firstName))
                )
            }
        }
    }

    fun applyLastName(lastName: String?) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                applicationRepository.fetchCitizens(
                    listOf(it.copy(lastName = lastName))
                )
            }
        }
    }

    fun applyMiddleName(middleName: String?) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                applicationRepository.fetchCitizens(
                    listOf(it.copy(middleName = middleName))
                )
            }
        }
    }

    /**
     * relationship, citizenship and gender take non-null TypeDTO values, unlike the name, date and
     * snils setters, which accept null to clear a field.
     */
    fun applyRelationship(relationship: TypeDTO) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                applicationRepository.fetchCitizens(
                    listOf(it.copy(relationship = relationship))
                )
            }
        }
    }

    fun applyCitizenship(citizenship: TypeDTO) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                applicationRepository.fetchCitizens(
                    listOf(it.copy(citizenship = citizenship))
                )
            }
        }
    }

    fun applyGender(gender: TypeDTO) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                applicationRepository.fetchCitizens(
                    listOf(it.copy(gender = gender))
                )
            }
        }
    }

    fun applyBirthday(birthDate: LocalDateTime?) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                applicationRepository.fetchCitizens(
                    listOf(it.copy(birthDate = birthDate))
                )
            }
        }
    }

    fun applyCitizenshipDate(citizenshipDate: LocalDateTime?) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                applicationRepository.fetchCitizens(
                    listOf(it.copy(citizenshipDate = citizenshipDate))
                )
            }
        }
    }

    /**
     * Forwards the picker and its tag as an ActivityAction; this method does not read the chosen
     * date itself.
     */
    fun showDatePicker(picker: MaterialDatePicker<Long>, tag: String) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            baseUseCases.send(ActivityAction.ShowDatePicker(picker, tag))
        }
    }

    fun applySnils(snils: String?) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                applicationRepository.fetchCitizens(
                    listOf(it.copy(snils = snils))
                )
            }
        }
    }

    /**
     * editPassport, editAddress and addDocument only emit an event with the citizen id; they send
     * nothing when no citizen is loaded.
     */
    fun editPassport() {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                eventChannel.send(Event.EditPassport(it.id))
            }
        }
    }

    fun editAddress() {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                eventChannel.send(Event.EditAddress(it.id))
            }
        }
    }

    fun addDocument() {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            _uiState.value.citizen?.let {
                eventChannel.send(Event.AddDocument(it.id))
            }
        }
    }

    /**
     * Requires a loaded citizen: with citizen null, the !! throws inside the coroutine.
     */
    fun deleteDocument(typeId: UUID) {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            applicationRepository.deleteDocumentForCitizen(
                typeId = typeId,
                citizenId = _uiState.value.citizen!!.id
            )
        }
    }

    /**
     * Removes the citizen and its documents only if it was never saved, then sends Event.Save in
     * both cases. With no citizen loaded it returns without sending any event.
     */
    fun deleteNotSavedCitizen() {
        viewModelScope.launch(baseUseCases.ioDispatcher) {
            val citizen = _uiState.value.citizen ?: return@launch
            if (!citizen.isSaved) {
                applicationRepository.deleteCitizenWithDocuments(citizen.id)
            }
            eventChannel.send(Event.Save)
        }
    }

    /**
     * The derived fields are computed once when an instance is built, and copy builds a new
     * instance, so they follow every state update. d-prefixed fields are display strings that are
     * empty when a value is missing; i-prefixed ones are selection lists that are empty without
     * dictionaries.
     */
    data class ViewState(
        val citizen: Citizen? = null,
        val documents: List<CitizenAndDocument> = emptyList(),
        val dictionaries: Dictionaries? = null
    ) : ViewStateBase() {
        val dFirstName: String = citizen?.firstName.orEmpty()
        val dLastName: String = citizen?.lastName.orEmpty()
        val dMiddleName: String = citizen?.middleName.orEmpty()
        val dRole: String = citizen?.fullName.orEmpty()
        val dBirthday: String = citizen?.birthDate?.toddMMYYYY().orEmpty()
        val dCitizenship: String = citizen?.citizenship?.name.orEmpty()
        val dCitizenshipDate: String = citizen?.citizenshipDate?.toddMMYYYY().orEmpty()
        /**
         * Holds the gender object, or an empty string when there is none, hence the type Any.
         */
        val dGender: Any = citizen?.gender ?: ""
        val dDocument = citizen?.passport?.parsePassport().orEmpty()
        val dSnils = citizen?.snils.orEmpty()
        val dAddress = citizen?.address?.fullAddress.orEmpty()
        val iRelationships = dictionaries?.relationshipTypes.orEmpty()
        val iCitizeships = dictionaries?.citizenshipTypes.orEmpty()
        val iGendertypes = dictionaries?.genderTypes.orEmpty()

        /**
         * Defaults to true while no citizen is loaded yet.
         */
        val isNew = citizen?.isNew ?: true

        /**
         * Editable unless the citizen is marked isBasis; also true when no citizen is loaded.
         */
        val eRole = !(citizen?.isBasis ?: false)
        /**
         * True only for a new citizen whose citizenship id is 1; false in every other case,
         * including no citizen.
         */
        val eCitizenshipDate = citizen?.let { it.isNew && it.citizenship?.id == 1 } ?: false

        /**
         * Requires non-blank first and last names, a relationship, birth date, citizenship, and a
         * passport with type, series and number. A passport of type id 1 also needs an issue date
         * and issuer code. So type 1 without issuerCode gives false, while another type without it
         * gives true. Middle name, gender, snils and address are optional.
         */
        val isButtonSave = citizen?.let {
            !it.firstName.isNullOrBlank()
                    && !it.lastName.isNullOrBlank()
                    && it.relationship != null
                    && it.birthDate != null
                    && it.citizenship != null
                    && it.passport != null
                    && it.passport.type != null
                    && !it.passport.series.isNullOrBlank()
                    && !it.passport.number.isNullOrBlank()
                    && !(( it.passport.type.id == 1 )
                            && (it.passport.issueDate == null || it.passport.issuerCode.isNullOrBlank()))
        } ?: false
    }

    /**
     * Save follows both save and deleteNotSavedCitizen; the other events carry the citizen id for
     * navigation.
     */
    sealed class Event : EventBase() {
        object Save : Event()
        data class AddDocument(val citizenId: UUID) : Event()
        data class EditAddress(val citizenId: UUID) : Event()
        data class EditPassport(val citizenId: UUID) : Event()
    }
}
