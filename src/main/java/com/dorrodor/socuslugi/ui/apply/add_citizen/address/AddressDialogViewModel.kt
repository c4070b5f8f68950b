/*
 * Drives an address-entry dialog for one citizen. It loads the saved address, or a blank one set
 * to the RUSSIA_ID entry of the country dictionary, and lets the user pick country, region, city,
 * street, house and apartment in that order. Each pick clears everything below it and loads the
 * next level's list from fiasRepository. Six MutableStateFlow fields hold each level's lists,
 * modes and messages, and one combine started in init merges them into the ViewState, while the
 * chosen values live in ViewState.address. City, street, index and free-text info are also kept as
 * Compose text state, resynced from the address after each change and merged back only in
 * getFullName, which validates the address, requests its full text, saves it and navigates back.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import com.dorrodor.socuslugi.data.repository.FiasRepositoryImpl
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.domain.models.data_for_application.Address
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ViewStateBase
import timber.log.Timber

/**
 * mainDispatcher is used only to write the four Compose text terms; all loading and state work
 * runs on baseUseCases.defaultDispatcher.
 */
class AddressDialogViewModel @Inject constructor(
    vs: ViewState,
    private val fiasRepository: FiasRepositoryImpl,
    private val applicationRepository: ApplicationRepositoryImpl,
    savedStateHandle: SavedStateHandle,
    private val mainDispatcher: CoroutineDispatcher,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<AddressDialogViewModel.ViewState>(vs, baseUseCases) {

    /**
     * Citizen whose address is edited, read from the "citizenId" saved-state argument; without it
     * a random UUID is used, and init passes that to getCitizenById and getFullName passes it to
     * updateAddress.
     */
    val id: UUID = savedStateHandle.get<UUID>("citizenId") ?: UUID.randomUUID()

    /**
     * Text typed into the city, street, postcode and additional-info fields. The UI reads these
     * Compose states directly and changes them only through the applyTerm methods; each apply or
     * setEditable call overwrites them from the address it just wrote, so typed text is replaced
     * whenever the selection changes.
     */
    var cityTerm by mutableStateOf("")
        private set
    var streetTerm by mutableStateOf("")
        private set
    var indexTerm by mutableStateOf("")
        private set
    var additionalInfoTerm by mutableStateOf("")
        private set

    /**
     * One flow per address level holding its dropdown items, edit mode and messages. They are
     * never read back into the address; init's combine copies every change into the matching
     * ViewState field, so a method only updates its own level.
     */
    private val country = MutableStateFlow(InputField())
    private val region = MutableStateFlow(InputField())
    private val city = MutableStateFlow(InputField())
    private val street = MutableStateFlow(InputField())
    private val house = MutableStateFlow(InputField())
    private val apartment = MutableStateFlow(InputField())

    init {
        init()
        // With six flows combine takes the array form: fields[0] to fields[5] follow the argument
        // order, so reordering either list would swap levels on screen. The transform only updates
        // _uiState as a side effect; an exception is logged and ends the collection, which
        // otherwise runs for the lifetime of viewModelScope.
        combine(
            country,
            region,
            city,
            street,
            house,
            apartment,
        ) { fields ->
            _uiState.update {
                it.copy(
                    country = fields[0],
                    region = fields[1],
                    city = fields[2],
                    street = fields[3],
                    house = fields[4],
                    apartment = fields[5],
                )
            }
        }.catch { Timber.e(it) }
            .flowOn(baseUseCases.defaultDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * address is the single record of what has been chosen, the six InputFields mirror the flows
     * above, and the index fields track the postcode lookup. The properties in the body are
     * computed from these values when each instance is built, so every copy recomputes them.
     */
    data class ViewState(
        val address: Address? = null,

        val country: InputField = InputField(),
        val region: InputField = InputField(),
        val city: InputField = InputField(),
        val street: InputField = InputField(),
        val house: InputField = InputField(),
        val apartment: InputField = InputField(),

        val indexMode: EditMode = EditMode.DEFAULT,
        val errorIndex: String = "",
        val errorInfo: String = "",
        val emptyIndex: String = "",

        val isLoad: Boolean = false,
    ) : ViewStateBase() {
        /**
         * LOADING marks a request in flight and EDITABLE marks a city or street typed by hand
         * instead of picked from a list; the loaders return modes to DEFAULT when they finish.
         */
        enum class EditMode { LOADING, EXPANDED, EDITABLE, DEFAULT }

        /**
         * True only when an address exists and its countryId equals RUSSIA_ID; it decides whether
         * regions are loaded and which fields getFullName requires.
         */
        val isRussia = address != null && address.countryId == AddressTypeDTO.RUSSIA_ID

        /**
         * A level counts as selectable unless its mode is EDITABLE, so LOADING and DEFAULT both
         * show the list; setEditableCity and setEditableStreet use these flags to choose the next
         * mode.
         */
        val isCitySelectable = city.mode != EditMode.EDITABLE
        val isStreetSelectable = street.mode != EditMode.EDITABLE

        /**
         * The label names what the next press does: while the list is shown it offers manual
         * entry, and while typing it offers a return to the list.
         */
        val buttonEnterCityText =
            if (isCitySelectable) "Ввести вручную" else "Выбрать из списка"
        val buttonEnterStreetText =
            if (isStreetSelectable) "Ввести вручную" else "Выбрать из списка"

        /**
         * Houses can be listed under a street or, when no street is chosen, under a city;
         * getHouses relies on this to choose the parent id.
         */
        val isHouseEnabled = address?.streetId != null || address?.cityId != null

        /**
         * Display texts for each level, empty when the address or that level's DTO is missing.
         */
        val dCountry = address?.countryTypeDTO?.text.orEmpty()
        val dRegion = address?.regionTypeDTO?.text.orEmpty()
        val dCity = address?.cityTypeDTO?.text.orEmpty()
        val dStreet = address?.streetTypeDTO?.text.orEmpty()
        val dHouse = address?.houseTypeDTO?.text.orEmpty()
        val dApartment = address?.apartmentTypeDTO?.text.orEmpty()

        /**
         * Starting values for the index and info terms; every pick clears postCode, so dIndex is
         * empty after any new selection.
         */
        val dIndex = address?.postCode.orEmpty()
        val dAddInfo = address?.additionalInfo.orEmpty()
    }

    /**
     * Per-level dropdown state: items is the list to choose from, errorText is set when a load
     * fails or validation marks the level missing, and emptyText is shown when a house or
     * apartment lookup returns nothing.
     */
    data class InputField(
        val items: List<AddressTypeDTO> = listOf(),
        val mode: ViewState.EditMode = ViewState.EditMode.DEFAULT,
        val errorText: String = "",
        val emptyText: String = "",
    )

    /**
     * Runs once from the init block. If the citizen has no saved address, a new one is built from
     * the RUSSIA_ID dictionary entry, with null country fields when that entry or the whole
     * dictionary is missing. The country list falls back to empty when getDictionaries returns
     * null.
     */
    private fun init() {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val addressCitizen = applicationRepository.getCitizenById(id).address

            val countryTypes = applicationRepository.getDictionaries()?.countryTypes
            val countryFirst = countryTypes?.find { it.id == AddressTypeDTO.RUSSIA_ID }
            country.update { it.copy(items = countryTypes ?: listOf()) }

            // updateAndGet returns the state just written, so the term assignments and the
            // isRussia check below see this address and not a later change.
            val state = _uiState.updateAndGet {
                it.copy(
                    address =
                    addressCitizen
                        ?: Address(
                            countryId = countryFirst?.id,
                            country = countryFirst?.text,
                        )
                )
            }

            // Keeps the text inputs in line with the selected address
            withContext(baseUseCases.defaultDispatcher) {
                cityTerm = state.address?.city.orEmpty()
                streetTerm = state.address?.street.orEmpty()
                indexTerm = state.dIndex
                additionalInfoTerm = state.dAddInfo
            }

            // The form opens on Russia with its region list, as applyCountry gives it.
            if (state.isRussia) getRegions()
        }
    }

    /**
     * Choosing a country discards region, city, street, postcode, house and apartment, keeps
     * additionalInfo, and clears the index and info messages. If address is null the copy stays
     * null and only the lists are reset. Regions are fetched only for RUSSIA_ID; for any other
     * country every lower list stays empty.
     */
    fun applyCountry(countryType: AddressTypeDTO) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.updateAndGet {
                it.copy(
                    address = it.address?.copy(
                        region = null,
                        regionId = null,
                        city = null,
                        cityId = null,
                        street = null,
                        streetId = null,
                        postCode = null,
                        countryId = countryType.id,
                        country = countryType.text,
                        fiasHouseId = null,
                        fiasHouse = null,
                        fiasApartmentRoomId = null,
                        fiasApartmentRoom = null,
                    ),
                    errorIndex = "",
                    errorInfo = "",
                    emptyIndex = ""
                )
            }

            // Mirrors the cleared address into the text fields: cityTerm, streetTerm and indexTerm
            // become empty while additionalInfoTerm keeps the stored text.
            withContext(mainDispatcher) {
                cityTerm = state.address?.city.orEmpty()
                streetTerm = state.address?.street.orEmpty()
                indexTerm = state.dIndex
                additionalInfoTerm = state.dAddInfo
            }

            // A country is now chosen, so any earlier error on that field is dropped.
            country.update { it.copy(errorText = "") }

            // getRegions replaces only the region items, so the lower lists are emptied here and
            // stay empty until the user picks further.
            region.update { it.copy(items = listOf(), emptyText = "") }
            city.update { it.copy(items = listOf(), emptyText = "") }
            street.update { it.copy(items = listOf(), emptyText = "") }
            house.update { it.copy(items = listOf(), emptyText = "") }
            apartment.update { it.copy(items = listOf(), emptyText = "") }

            if (countryType.id == AddressTypeDTO.RUSSIA_ID) getRegions()
        }
    }

    /**
     * Picking a region clears city and everything under it, then loads cities and streets. Because
     * cityId is now null, getStreets falls back to regionId, so the street list offered right
     * after a region pick belongs to the region itself.
     */
    fun applyRegion(regionType: AddressTypeDTO) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.updateAndGet {
                it.copy(
                    address = it.address?.copy(
                        region = regionType.text,
                        regionId = regionType.id,
                        city = null,
                        cityId = null,
                        street = null,
                        streetId = null,
                        postCode = null,
                        fiasHouseId = null,
                        fiasHouse = null,
                        fiasApartmentRoomId = null,
                        fiasApartmentRoom = null,
                    ),
                    errorIndex = "",
                    errorInfo = "",
                    emptyIndex = ""
                )
            }

            withContext(mainDispatcher) {
                cityTerm = state.address?.city.orEmpty()
                streetTerm = state.address?.street.orEmpty()
                indexTerm = state.dIndex
                additionalInfoTerm = state.dAddInfo
            }

            region.update { it.copy(errorText = "") }

            city.update { it.copy(items = listOf(), emptyText = "") }
            street.update { it.copy(items = listOf(), emptyText = "") }
            house.update { it.copy(items = listOf(), emptyText = "") }
            apartment.update { it.copy(items = listOf(), emptyText = "") }

            // These run one after the other: getStreets starts only when getCities has returned,
            // and both read regionId from the state written above.
            getCities()
            getStreets()
        }
    }

    /**
     * Picking a city clears street, postcode, house and apartment and loads streets under the new
     * cityId; houses are not requested here, so their list stays empty until a street is chosen.
     */
    fun applyCity(cityType: AddressTypeDTO) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.updateAndGet {
                it.copy(
                    address = it.address?.copy(
                        city = cityType.text,
                        cityId = cityType.id,
                        street = null,
                        streetId = null,
                        postCode = null,
                        fiasHouseId = null,
                        fiasHouse = null,
                        fiasApartmentRoomId = null,
                        fiasApartmentRoom = null,
                    ),
                    errorIndex = "",
                    errorInfo = "",
                    emptyIndex = ""
                )
            }

            withContext(mainDispatcher) {
                cityTerm = state.address?.city.orEmpty()
                streetTerm = state.address?.street.orEmpty()
                indexTerm = state.dIndex
                additionalInfoTerm = state.dAddInfo
            }

            city.update { it.copy(errorText = "") }

            street.update { it.copy(items = listOf(), emptyText = "") }
            house.update { it.copy(items = listOf(), emptyText = "") }
            apartment.update { it.copy(items = listOf(), emptyText = "") }

            getStreets()
        }
    }

    /**
     * Picking a street clears postcode, house and apartment and then loads houses under streetId.
     */
    fun applyStreet(streetType: AddressTypeDTO) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.updateAndGet {
                it.copy(
                    address = it.address?.copy(
                        street = streetType.text,
                        streetId = streetType.id,
                        postCode = null,
                        fiasHouseId = null,
                        fiasHouse = null,
                        fiasApartmentRoomId = null,
                        fiasApartmentRoom = null,
                    ),
                    errorIndex = "",
                    errorInfo = "",
                    emptyIndex = ""
                )
            }

            withContext(mainDispatcher) {
                cityTerm = state.address?.city.orEmpty()
                streetTerm = state.address?.street.orEmpty()
                indexTerm = state.dIndex
                additionalInfoTerm = state.dAddInfo
            }

            street.update { it.copy(errorText = "") }

            house.update { it.copy(items = listOf(), emptyText = "") }
            apartment.update { it.copy(items = listOf(), emptyText = "") }

            getHouses()
        }
    }

    /**
     * Picking a house stores its id and text, clears apartment and postcode, then loads that
     * house's apartments.
     */
    fun applyHouse(houseType: AddressTypeDTO) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.updateAndGet {
                it.copy(
                    address = it.address?.copy(
                        postCode = null,
                        fiasHouseId = houseType.id,
                        fiasHouse = houseType.text,
                        fiasApartmentRoomId = null,
                        fiasApartmentRoom = null,
                    ),
                    errorIndex = "",
                    errorInfo = "",
                    emptyIndex = ""
                )
            }

            withContext(mainDispatcher) {
                cityTerm = state.address?.city.orEmpty()
                streetTerm = state.address?.street.orEmpty()
                indexTerm = state.dIndex
                additionalInfoTerm = state.dAddInfo
            }

            house.update { it.copy(errorText = "") }

            apartment.update { it.copy(items = listOf(), emptyText = "") }

            getApartments()
        }
    }

    /**
     * Last level: stores the apartment and clears the postcode; nothing further is loaded.
     */
    fun applyApartment(apartmentRoom: AddressTypeDTO) {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val state = _uiState.updateAndGet {
                it.copy(
                    address = it.address?.copy(
                        postCode = null,
                        fiasApartmentRoomId = apartmentRoom.id,
                        fiasApartmentRoom = apartmentRoom.text,
                    ),
                    errorIndex = "",
                    errorInfo = "",
                    emptyIndex = ""
                )
            }

            withContext(mainDispatcher) {
                cityTerm = state.address?.city.orEmpty()
                streetTerm = state.address?.street.orEmpty()
                indexTerm = state.dIndex
                additionalInfoTerm = state.dAddInfo
            }

            apartment.update { it.copy(errorText = "") }
        }
    }

    /**
     * Loads the region list with no parent id. The field shows LOADING until the call returns; on
     * failure the items keep their previous value and only the mode and error text change.
     */
    private suspend fun getRegions() {
        region.update { it.copy(mode = ViewState.EditMode.LOADING, errorText = "") }

        val result = fiasRepository.loadRegions()

        result.onSuccess { list ->
            clearCounter()
            Timber.d("regions")

            region.update { it.copy(items = list, mode = ViewState.EditMode.DEFAULT) }
        }

        result.onFailure {
            region.update {
                it.copy(
                    mode = ViewState.EditMode.DEFAULT,
                    errorText = "Не удалось загрузить регионы из справочника",
                )
            }
        }
    }

    /**
     * Returns before switching to LOADING when no region is set, leaving the city field unchanged.
     */
    private suspend fun getCities() {
        val regionId = _uiState.value.address?.regionId ?: return

        city.update { it.copy(mode = ViewState.EditMode.LOADING, errorText = "") }

        val result = fiasRepository.loadCities(
            regionId,
        )

        result.onSuccess { cities ->
            clearCounter()

            city.update { it.copy(items = cities, mode = ViewState.EditMode.DEFAULT) }
        }

        result.onFailure {
            city.update {
                it.copy(
                    mode = ViewState.EditMode.DEFAULT,
                    errorText = "Не удалось загрузить населенные пункты из справочника",
                )
            }
        }
    }

    /**
     * Streets are requested under the city, or under the region when no city is chosen. For
     * example, right after applyRegion cityId is null, so loadStreets receives regionId. Without a
     * region nothing is loaded.
     */
    private suspend fun getStreets() {
        val value = _uiState.value
        val regionId = value.address?.regionId ?: return
        val cityId = value.address?.cityId ?: regionId

        street.update { it.copy(mode = ViewState.EditMode.LOADING, errorText = "") }

        val result = fiasRepository.loadStreets(cityId)

        result.onSuccess { streets ->
            clearCounter()

            street.update { it.copy(items = streets, mode = ViewState.EditMode.DEFAULT) }
        }

        result.onFailure {
            street.update {
                it.copy(
                    mode = ViewState.EditMode.DEFAULT,
                    errorText = "Не удалось загрузить улицы из справочника",
                )
            }
        }
    }

    /**
     * Skips the request when neither street nor city is set. The parent sent is streetId when
     * present, else cityId, both read from the same snapshot as the isHouseEnabled check, so the
     * !! does not throw.
     */
    private suspend fun getHouses() {
        val value = _uiState.value

        if (value.isHouseEnabled.not()) return

        house.update { it.copy(mode = ViewState.EditMode.LOADING, errorText = "") }

        val result = fiasRepository.loadHouses(
            (value.address?.streetId ?: value.address?.cityId)!!,
        )

        // An empty successful result fills emptyText, telling an empty list apart from a failed
        // call, which sets errorText instead.
        result.onSuccess { houses ->
            clearCounter()

            house.update {
                it.copy(
                    items = houses,
                    mode = ViewState.EditMode.DEFAULT,
                    emptyText = if (houses.isEmpty()) "Ничего не найдено" else "",
                )
            }
        }

        result.onFailure {
            house.update {
                it.copy(
                    mode = ViewState.EditMode.DEFAULT,
                    errorText = "Не удалось загрузить дома из справочника",
                )
            }
        }
    }

    /**
     * Needs a selected house; without fiasHouseId no request is made and the apartment field is
     * left unchanged.
     */
    private suspend fun getApartments() {
        val fiasHouseId = _uiState.value.address?.fiasHouseId ?: return

        apartment.update { it.copy(mode = ViewState.EditMode.LOADING, errorText = "") }

        val result = fiasRepository.loadApartments(
            fiasHouseId,
        )

        result.onSuccess { apartments ->
            clearCounter()

            apartment.update {
                it.copy(
                    items = apartments,
                    mode = ViewState.EditMode.DEFAULT,
                    emptyText = if (apartments.isEmpty()) "Ничего не найдено" else "",
                )
            }
        }

        result.onFailure {
            apartment.update {
                it.copy(
                    mode = ViewState.EditMode.DEFAULT,
                    errorText = "Не удалось загрузить квартиры из справочника",
                )
            }
        }
    }

    /**
     * Looks up the postcode for the current street, or the city when no street is chosen, plus the
     * house if one is picked. A blank result fills emptyIndex, asking the user to type the code; a
     * failure sets errorIndex and leaves postCode as it was.
     */
    fun getIndex() {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val value = _uiState.value

            _uiState.update { it.copy(indexMode = ViewState.EditMode.LOADING, errorIndex = "") }

            val address = value.address

            val cityId = address?.streetId ?: address?.cityId
            val houseId = address?.fiasHouseId

            // The pause runs after LOADING is set, so the index field shows loading for at least
            // 100 ms.
            delay(100)

            val result = fiasRepository.loadIndex(cityId, houseId)

            result.onSuccess { index ->
                clearCounter()
                // indexTerm is set together with postCode so the text field and the address show
                // the same code.
                indexTerm = index

                _uiState.update {
                    it.copy(
                        address = address?.copy(postCode = index),
                        indexMode = ViewState.EditMode.DEFAULT,
                        emptyIndex = if (index.isBlank()) "Ничего не найдено. Введите вручную." else ""
                    )
                }
            }

            result.onFailure {
                _uiState.update {
                    it.copy(
                        indexMode = ViewState.EditMode.DEFAULT,
                        errorIndex = "Не удалось загрузить индексы из справочника"
                    )
                }
            }
        }
    }

    /**
     * Toggles manual city entry: from DEFAULT or LOADING it switches to EDITABLE, and from
     * EDITABLE back to DEFAULT. Either way the city and everything under it are cleared, cityTerm
     * and streetTerm become empty, and the lower lists and their errors are reset. Nothing is
     * reloaded, and the city items stay in place for switching back.
     */
    fun setEditableCity() {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val value = _uiState.value

            val mode = if (value.isCitySelectable) ViewState.EditMode.EDITABLE
            else ViewState.EditMode.DEFAULT

            val state = _uiState.updateAndGet {
                it.copy(
                    address = value.address?.copy(
                        city = null,
                        cityId = null,
                        street = null,
                        streetId = null,
                        postCode = null,
                        fiasHouseId = null,
                        fiasHouse = null,
                        fiasApartmentRoomId = null,
                        fiasApartmentRoom = null,
                    )
                )
            }

            withContext(mainDispatcher) {
                cityTerm = state.address?.city.orEmpty()
                streetTerm = state.address?.street.orEmpty()
                indexTerm = state.dIndex
                additionalInfoTerm = state.dAddInfo
            }

            city.update {
                it.copy(
                    mode = mode,
                )
            }

            street.update { it.copy(items = listOf(), errorText = "", emptyText = "") }
            house.update { it.copy(items = listOf(), errorText = "", emptyText = "") }
            apartment.update { it.copy(items = listOf(), errorText = "", emptyText = "") }
        }
    }

    /**
     * The same toggle for the street level: the city stays, street and everything below are
     * cleared, and the house and apartment lists are reset.
     */
    fun setEditableStreet() {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val value = _uiState.value

            val mode = if (value.isStreetSelectable) ViewState.EditMode.EDITABLE
            else ViewState.EditMode.DEFAULT

            val state = _uiState.updateAndGet {
                it.copy(
                    address = value.address?.copy(
                        street = null,
                        streetId = null,
                        postCode = null,
                        fiasHouseId = null,
                        fiasHouse = null,
                        fiasApartmentRoomId = null,
                        fiasApartmentRoom = null,
                    )
                )
            }

            withContext(mainDispatcher) {
                cityTerm = state.address?.city.orEmpty()
                streetTerm = state.address?.street.orEmpty()
                indexTerm = state.dIndex
                additionalInfoTerm = state.dAddInfo
            }

            street.update {
                it.copy(
                    mode = mode,
                )
            }

            house.update { it.copy(items = listOf(), errorText = "", emptyText = "") }
            apartment.update { it.copy(items = listOf(), errorText = "", emptyText = "") }
        }
    }

    /**
     * Merges the four text terms into the address, validates it and, if it is valid, saves it with
     * the full address text built by loadFullName, then navigates back. City and street always
     * take cityTerm and streetTerm, which the apply methods set to the picked text, so hand-typed
     * values replace list picks.
     */
    fun getFullName() {
        viewModelScope.launch(baseUseCases.defaultDispatcher) {
            val value = _uiState.value

            runCatching {
                val address = value.address?.copy(
                    city = cityTerm,
                    street = streetTerm,
                    postCode = indexTerm,
                    additionalInfo = additionalInfoTerm,
                )

                // The messages below come from their own conditions rather than from isValid, so
                // each stays empty unless its case holds. For example, a Russian address with a
                // region but a blank cityTerm gets only the city message.
                if (address == null || !address.isValid) {
                    var errorRegion = ""
                    var errorCity = ""
                    var errorInfo = ""

                    // Region is checked for null because it is set only by picks, while city comes
                    // from cityTerm, which may be an empty string.
                    if (value.isRussia && address?.region == null) {
                        errorRegion = "Не указан регион"
                    }

                    if (value.isRussia && address?.city.isNullOrBlank()) {
                        errorCity = "Не указан район/город/населенный пункт"
                    }

                    // Outside Russia the free-text info is the part that must be filled in.
                    if (value.isRussia.not() && address?.additionalInfo.isNullOrBlank()) {
                        errorInfo = "Не указаны сведения об адресе"
                    }

                    // Storing the merged address keeps the typed text in state; the info message
                    // goes to ViewState, while the region and city messages go to their
                    // InputFields.
                    _uiState.update {
                        value.copy(
                            address = address,
                            errorInfo = errorInfo,
                        )
                    }

                    region.update {
                        it.copy(errorText = errorRegion)
                    }
                    city.update {
                        it.copy(errorText = errorCity)
                    }

                    return@launch
                }

                // isLoad is raised before the network call and is not reset on this path, which
                // ends by navigating back.
                _uiState.update {
                    value.copy(
                        address = address,
                        isLoad = true,
                    )
                }

                // The city and street texts are sent only when their ids are null, meaning they
                // were typed by hand; with a picked id the text is dropped, so the id alone
                // identifies the place.
                val result = fiasRepository.loadFullName(
                    countryId = address.countryId,
                    postcode = address.postCode,
                    regionId = address.regionId,
                    aoLevel = address.cityId,
                    cityByText = address.city?.takeIf { address.cityId == null },
                    streetId = address.streetId,
                    streetByText = address.street?.takeIf { address.streetId == null },
                    houseId = address.fiasHouseId,
                    flat = address.fiasApartmentRoomId,
                    fullName = address.additionalInfo,
                )

                // The address is saved even when loadFullName fails; getOrNull then leaves
                // fullAddress null.
                applicationRepository.updateAddress(
                    id,
                    address.copy(
                        fullAddress = result.getOrNull(),
                    )
                )

                baseUseCases.send(BaseActivityAction.NavigateBack())
            }.onFailure {
                Timber.e(it.stackTraceToString())
            }
        }
    }

    /**
     * These text-field callbacks change only the terms. The address picks them up in getFullName,
     * and the next apply or setEditable call overwrites them.
     */
    fun applyTermCity(str: String) {
        cityTerm = str
    }

    fun applyTermStreet(str: String) {
        streetTerm = str
    }

    fun applyTermIndex(str: String) {
        indexTerm = str
    }

    fun applyTermInfo(str: String) {
        additionalInfoTerm = str
    }
}
