/*
 * Thin composables for the address dialog. AddressContent puts the form on a themed Surface and
 * passes its callbacks to AddressDialogContent under that function's own parameter names.
 * AddressFieldLoadingIcon hands its modifier to the field progress indicator. EditModeText picks
 * the caption of the list-or-typing switch from the current edit mode.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO

/**
 * The address form on its surface. scope is the dialog whose AddressField draws each level; saving
 * is asking for the full address name, which the view model stores with the address.
 */
@Suppress("LongParameterList")
@Composable
internal fun AddressContent(
    modifier: Modifier,
    state: AddressDialogViewModel.ViewState,
    scope: AddressDialog,
    onCountrySelected: (AddressTypeDTO) -> Unit,
    onRegionSelected: (AddressTypeDTO) -> Unit,
    additionalInfoTerm: String,
    onAdditionalInfoTermChange: (String) -> Unit,
    onCitySelected: (AddressTypeDTO) -> Unit,
    cityTerm: String,
    onCityTermChange: (String) -> Unit,
    onEditCity: () -> Unit,
    onStreetSelected: (AddressTypeDTO) -> Unit,
    streetTerm: String,
    onStreetTermChange: (String) -> Unit,
    onEditStreet: () -> Unit,
    onHouseSelected: (AddressTypeDTO) -> Unit,
    onApartmentSelected: (AddressTypeDTO) -> Unit,
    indexTerm: String,
    onIndexTermChange: (String) -> Unit,
    onIndexRequest: () -> Unit,
    onBack: () -> Unit,
    onFullNameRequest: () -> Unit,
) {
    // Surface takes its background and content colours from the current MaterialTheme, so text
    // inside the form gets the theme's contrasting colour.
    Surface {
        // Renames on the way through: onEditCity and onEditStreet become setEditableCity and
        // setEditableStreet, onIndexRequest becomes getIndex, and onFullNameRequest becomes
        // onSave. The term strings are passed as given, so the caller keeps the typed text.
        AddressDialogContent(
            modifier = modifier,
            state = state,
            dialog = scope,
            setCountry = onCountrySelected,
            setRegion = onRegionSelected,
            additionalInfoTerm = additionalInfoTerm,
            setInfoTerm = onAdditionalInfoTermChange,
            setCity = onCitySelected,
            cityTerm = cityTerm,
            setCityTerm = onCityTermChange,
            setEditableCity = onEditCity,
            setStreet = onStreetSelected,
            streetTerm = streetTerm,
            setStreetTerm = onStreetTermChange,
            setEditableStreet = onEditStreet,
            setHouse = onHouseSelected,
            setApartment = onApartmentSelected,
            indexTerm = indexTerm,
            setIndexTerm = onIndexTermChange,
            getIndex = onIndexRequest,
            onBack = onBack,
            onSave = onFullNameRequest,
        )
    }
}

/**
 * Leading icon of an address field while its list loads.
 */
@Composable
internal fun AddressFieldLoadingIcon(modifier: Modifier) {
    AddressFieldProgress(modifier)
}

/**
 * Caption of the button that switches a field between the list and typing by hand; it names the
 * other way of filling the field, as buttonEnterCityText does.
 */
@Composable
internal fun EditModeText(mode: AddressDialogViewModel.ViewState.EditMode) {
    // EDITABLE yields "ВЫБРАТЬ ИЗ СПИСКА", and every other mode yields "ВВЕСТИ ВРУЧНУЮ". Kotlin's
    // uppercase() uses the root locale, so the caption does not change with the device language.
    Text(
        text = (if (mode == AddressDialogViewModel.ViewState.EditMode.EDITABLE) "Выбрать из списка"
        else "Ввести вручную").uppercase()
    )
}
