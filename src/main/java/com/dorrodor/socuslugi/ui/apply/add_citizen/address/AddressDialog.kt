/*
 * Shows a Compose address form inside a fragment and connects it to AddressDialogViewModel. The
 * view model's uiState is collected into a ViewState and passed to Address, which wraps
 * AddressContent in AppTheme. Each user action goes back to the view model as a method reference.
 * The city, street, index and additional-info terms are passed as separate view model properties
 * rather than inside ViewState. AddressField picks a dropdown or a free text field for one address
 * part, based on that part's EditMode.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.compose.fields.ClearedTextField
import com.dorrodor.socuslugi.ui.compose.fields.SearchableExposedDropDownMenu
import dagger.hilt.android.AndroidEntryPoint
import ru.dorrodor.base.actions.EventBase

@AndroidEntryPoint
class AddressDialog : Hilt_AddressDialog<AddressDialogViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment.
     */
    override val viewModel: AddressDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed in step
            // with the view. This holds even when the fragment instance stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the view lifecycle is at least
                // STARTED, and each new ViewState recomposes Address.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // The four term strings are read from view model properties at composition time,
                // not from state, so their current values come from the view model directly.
                Address(
                    state = state,
                    onCountrySelected = viewModel::applyCountry,
                    onRegionSelected = viewModel::applyRegion,
                    onCitySelected = viewModel::applyCity,
                    onStreetSelected = viewModel::applyStreet,
                    onHouseSelected = viewModel::applyHouse,
                    onApartmentSelected = viewModel::applyApartment,
                    onIndexRequest = viewModel::getIndex,
                    onCityTermChange = viewModel::applyTermCity,
                    onStreetTermChange = viewModel::applyTermStreet,
                    onIndexTermChange = viewModel::applyTermIndex,
                    onAdditionalInfoTermChange = viewModel::applyTermInfo,
                    onEditCity = viewModel::setEditableCity,
                    onEditStreet = viewModel::setEditableStreet,
                    onFullNameRequest = viewModel::getFullName,
                    // A failed back navigation is silently ignored
                    onBack = { runCatching { navController.popBackStack() } },
                    cityTerm = viewModel.cityTerm,
                    streetTerm = viewModel.streetTerm,
                    indexTerm = viewModel.indexTerm,
                    additionalInfoTerm = viewModel.additionalInfoTerm
                )
            }
        }

    /**
     * Every parameter defaults to an empty value or a no-op callback, so Address() with no
     * arguments renders a default ViewState whose actions do nothing.
     */
    @Composable
    fun Address(
        modifier: Modifier = Modifier,
        state: AddressDialogViewModel.ViewState = AddressDialogViewModel.ViewState(),
        onCountrySelected: (AddressTypeDTO) -> Unit = {},
        onRegionSelected: (AddressTypeDTO) -> Unit = {},
        onCitySelected: (AddressTypeDTO) -> Unit = {},
        onStreetSelected: (AddressTypeDTO) -> Unit = {},
        onHouseSelected: (AddressTypeDTO) -> Unit = {},
        onApartmentSelected: (AddressTypeDTO) -> Unit = {},
        onIndexRequest: () -> Unit = {},
        onCityTermChange: (String) -> Unit = {},
        onStreetTermChange: (String) -> Unit = {},
        onIndexTermChange: (String) -> Unit = {},
        onAdditionalInfoTermChange: (String) -> Unit = {},
        onEditCity: () -> Unit = {},
        onEditStreet: () -> Unit = {},
        onFullNameRequest: () -> Unit = {},
        onBack: () -> Unit = {},
        cityTerm: String = "",
        streetTerm: String = "",
        indexTerm: String = "",
        additionalInfoTerm: String = ""
    ) = AppTheme {
        // scope = this hands the receiver of AppTheme's content lambda to AddressContent.
        AddressContent(
            modifier = modifier,
            state = state,
            scope = this,
            onCountrySelected = onCountrySelected,
            onRegionSelected = onRegionSelected,
            additionalInfoTerm = additionalInfoTerm,
            onAdditionalInfoTermChange = onAdditionalInfoTermChange,
            onCitySelected = onCitySelected,
            cityTerm = cityTerm,
            onCityTermChange = onCityTermChange,
            onEditCity = onEditCity,
            onStreetSelected = onStreetSelected,
            streetTerm = streetTerm,
            onStreetTermChange = onStreetTermChange,
            onEditStreet = onEditStreet,
            onHouseSelected = onHouseSelected,
            onApartmentSelected = onApartmentSelected,
            indexTerm = indexTerm,
            onIndexTermChange = onIndexTermChange,
            onIndexRequest = onIndexRequest,
            onBack = onBack,
            onFullNameRequest = onFullNameRequest
        )
    }

    /**
     * list and value are typed Any, so one field can hold any item type. onItemSelected then
     * receives Any, and the caller must cast it back, for example to AddressTypeDTO.
     */
    @Composable
    fun AddressField(
        modifier: Modifier = Modifier,
        mode: AddressDialogViewModel.ViewState.EditMode = AddressDialogViewModel.ViewState.EditMode.DEFAULT,
        list: List<Any> = emptyList<AddressTypeDTO>(),
        enabled: Boolean = false,
        value: Any? = null,
        text: String = "",
        label: String = "",
        hint: String = "",
        error: String = "",
        onItemSelected: (Any) -> Unit = {},
        valueText: String = "",
        onValueChange: (String) -> Unit = {}
    ) {
        // Each branch draws the widget for one EditMode; mode alone decides which of the other
        // parameters are used.
        when (mode) {
            // DEFAULT and EXPANDED render the same dropdown and differ only in enabled: the view
            // model puts a field back to DEFAULT once its list has loaded, so DEFAULT opens only
            // while that list holds something to choose.
            AddressDialogViewModel.ViewState.EditMode.DEFAULT -> SearchableExposedDropDownMenu(
                enabled = list.isNotEmpty(),
                value = value,
                onItemSelected = onItemSelected,
                list = list,
                text = text,
                label = label,
                placeholder = hint,
                error = error
            )

            // No enabled argument is passed, so SearchableExposedDropDownMenu's own default
            // applies while loading. The modifier parameter reaches only the loading icon here and
            // is not used in the other modes.
            AddressDialogViewModel.ViewState.EditMode.LOADING -> SearchableExposedDropDownMenu(
                value = value,
                onItemSelected = onItemSelected,
                list = list,
                text = text,
                label = label,
                leadingIcon = { AddressFieldLoadingIcon(modifier) },
                placeholder = hint,
                error = error
            )

            // EXPANDED stays enabled even when list is empty, unlike DEFAULT, which turns off on
            // an empty list.
            AddressDialogViewModel.ViewState.EditMode.EXPANDED -> SearchableExposedDropDownMenu(
                enabled = true,
                value = value,
                onItemSelected = onItemSelected,
                list = list,
                text = text,
                label = label,
                placeholder = hint,
                error = error
            )

            // EDITABLE swaps the dropdown for a free text field bound to valueText and
            // onValueChange; value, list, text and onItemSelected are ignored in this mode.
            AddressDialogViewModel.ViewState.EditMode.EDITABLE -> ClearedTextField(
                value = valueText,
                hint = hint,
                error = error,
                labelText = label,
                onValueChanged = onValueChange
            )
        }
    }

    /**
     * The body is empty, so no EventBase passed here changes this screen; all visible changes
     * arrive through uiState.
     */
    override fun eventHandler(event: EventBase) {
    }

}
