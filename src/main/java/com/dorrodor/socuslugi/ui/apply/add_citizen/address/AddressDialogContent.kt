/*
 * Renders the living-address form as a stateless composable: every value shown comes from the
 * ViewState and the term strings passed in, and every user action goes out through a callback, so
 * the caller owns all state and decides what each action changes. The country field is always
 * shown, while region, city, street, house, apartment and postal index appear only when
 * state.isRussia is true. The list-backed fields are drawn by the dialog's AddressField, which
 * comes into scope through with(dialog). City and street each pair a selectable list with a typed
 * term and a button that reports a mode switch. Additional info and the back and save buttons are
 * shown for every country.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import com.dorrodor.socuslugi.ui.compose.minLineHeightStyle
import com.dorrodor.socuslugi.ui.compose.fields.ClearedTextField
import com.dorrodor.socuslugi.ui.compose.fields.CommonTextField

import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle

/**
 * Each setX callback receives the chosen AddressTypeDTO, each xTerm and setXTerm pair is a hoisted
 * text value with its setter, and the parameterless callbacks only report a click, leaving the
 * resulting state change to the caller.
 */
@Composable
internal fun AddressDialogContent(
    modifier: Modifier,
    state: AddressDialogViewModel.ViewState,
    dialog: AddressDialog,
    setCountry: (AddressTypeDTO) -> Unit,
    setRegion: (AddressTypeDTO) -> Unit,
    additionalInfoTerm: String,
    setInfoTerm: (String) -> Unit,
    setCity: (AddressTypeDTO) -> Unit,
    cityTerm: String,
    setCityTerm: (String) -> Unit,
    setEditableCity: () -> Unit,
    setStreet: (AddressTypeDTO) -> Unit,
    streetTerm: String,
    setStreetTerm: (String) -> Unit,
    setEditableStreet: () -> Unit,
    setHouse: (AddressTypeDTO) -> Unit,
    setApartment: (AddressTypeDTO) -> Unit,
    indexTerm: String,
    setIndexTerm: (String) -> Unit,
    getIndex: () -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit
) {
    Box {
        // Modifiers apply outermost first, so verticalScroll wraps the padding and the 16dp inset
        // scrolls with the content; spacedBy puts 24dp between each direct child.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.living_address),
                style = MaterialTheme.typography.h6
            )

            // AddressField is resolved on AddressDialog, which is why every call sits inside
            // with(dialog); country passes no mode, so AddressField's default applies.
            with(dialog) {
                AddressField(
                    list = state.country.items,
                    value = state.dCountry,
                    onItemSelected = { setCountry(it as AddressTypeDTO) },
                    label = stringResource(id = R.string.country),
                    error = state.country.errorText
                )
            }

            // When isRussia is false, only country, additional info and the buttons are drawn; the
            // city, street and index terms are not cleared here and keep whatever the caller
            // holds.
            if (state.isRussia) {

                with(dialog) {
                    AddressField(
                        list = state.region.items,
                        value = state.dRegion,
                        onItemSelected = { setRegion(it as AddressTypeDTO) },
                        label = stringResource(id = R.string.region),
                        mode = state.region.mode,
                        error = state.region.errorText,
                    )
                }

                // This inner Column has no spacing, so each edit-mode button sits directly under
                // its field instead of 24dp below it.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    with(dialog) {
                        // Besides picking from the list, city also takes typed input through
                        // valueText and onValueChange, so cityTerm can differ from the selected
                        // dCity.
                        AddressField(
                            list = state.city.items,
                            value = state.dCity,
                            onItemSelected = { setCity(it as AddressTypeDTO) },
                            label = stringResource(id = R.string.city_area),
                            mode = state.city.mode,
                            valueText = cityTerm,
                            onValueChange = setCityTerm,
                            text = state.city.emptyText,
                            error = state.city.errorText
                        )
                    }

                    // The button label comes from EditModeText for the current city mode, so it
                    // changes once the caller updates state.city.mode after setEditableCity.
                    TextButton(
                        onClick = setEditableCity
                    ) {
                        EditModeText(mode = state.city.mode)
                    }

                    with(dialog) {
                        // Street mirrors city but passes no error, so no error text is shown for
                        // it here.
                        AddressField(
                            list = state.street.items,
                            value = state.dStreet,
                            onItemSelected = { setStreet(it as AddressTypeDTO) },
                            label = stringResource(id = R.string.street),
                            mode = state.street.mode,
                            valueText = streetTerm,
                            onValueChange = setStreetTerm,
                            text = state.street.emptyText
                        )
                    }

                    TextButton(
                        onClick = setEditableStreet
                    ) {
                        EditModeText(mode = state.street.mode)
                    }
                }

                // Both boxes get weight 1f, so house and apartment split the width left after the
                // 48dp gap equally.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(48.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Box(modifier = modifier.weight(1f)) {
                        with(dialog) {
                            AddressField(
                                list = state.house.items,
                                value = state.dHouse,
                                onItemSelected = { setHouse(it as AddressTypeDTO) },
                                label = stringResource(id = R.string.house),
                                mode = state.house.mode,
                                text = state.house.emptyText
                            )
                        }
                    }

                    Box(modifier = modifier.weight(1f)) {
                        with(dialog) {
                            AddressField(
                                list = state.apartment.items,
                                value = state.dApartment,
                                onItemSelected = { setApartment(it as AddressTypeDTO) },
                                label = stringResource(id = R.string.flat),
                                mode = state.apartment.mode,
                                text = state.apartment.emptyText
                            )
                        }
                    }
                }

                Subtitle(
                    text = stringResource(id = R.string.if_address_not_found),
                    fontSize = 14.sp,
                    style = LocalTextStyle.current.copy(lineHeight = 16.sp).merge(minLineHeightStyle)
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With weights 1.53 and 1, the index field takes 1.53 / 2.53, about 60% of the
                    // row, and the trailing Spacer fills the rest.
                    Box(modifier = modifier.weight(1.53f)) {
                        // The index is plain typed text held by the caller; getIndex only reports
                        // the trailing button click, and any result must come back through
                        // indexTerm.
                        CommonTextField(
                            value = indexTerm,
                            label = { Text(text = stringResource(id = R.string.index)) },
                            emptyText = state.emptyIndex,
                            trailingIcon = {
                                TextButton(
                                    onClick = getIndex,
                                    modifier = modifier.fillMaxHeight()
                                ) {
                                    // TextButton content is a RowScope, so align(Alignment.Top)
                                    // pins the label to the top of a button that fillMaxHeight
                                    // stretches to the field's height.
                                    Text(
                                        text = stringResource(id = R.string.find_out),
                                        modifier = Modifier.align(Alignment.Top)
                                    )
                                }
                            },
                            setter = setIndexTerm
                        )
                    }

                    Spacer(modifier = modifier.weight(1f))
                }
            }

            // Shown for every country; its error comes from state.errorInfo, separate from the
            // per-field errors above.
            ClearedTextField(
                value = additionalInfoTerm,
                onValueChanged = setInfoTerm,
                labelText = stringResource(id = R.string.additional_info),
                error = state.errorInfo
            )

            // spacedBy with Alignment.End packs the two buttons against the right edge with 16dp
            // between them.
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.End),
                verticalAlignment = Alignment.Top
            ) {
                // Back and save only invoke the caller's callbacks; any validation or closing of
                // the dialog happens there.
                TextButton(onBack) { Text(text = stringResource(id = R.string.dialog_back)) }
                TextButton(onSave) { Text(text = stringResource(id = R.string.save)) }
            }
        }
    }
}
