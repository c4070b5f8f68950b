/*
 * Wraps the address form in a Material Surface and hands all state, search terms and callbacks on
 * to AddressDialog.addressSurfaceContent. Callbacks that take a value are forwarded as they are.
 * The five no-argument actions (editable city, editable street, index lookup, back and save) are
 * each wrapped in a new lambda before being passed on.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO

// Surface that hosts the address form content.
@Composable
internal fun AddressSurface(
    modifier: Modifier,
    s: AddressDialogViewModel.ViewState,
    dialog: AddressDialog,
    vSetCountry: Function1<AddressTypeDTO, Unit>,
    vSetRegion: Function1<AddressTypeDTO, Unit>,
    additionalInfoTerm: String,
    vSetInfoTerm: Function1<String, Unit>,
    vSetCity: Function1<AddressTypeDTO, Unit>,
    cityTerm: String,
    vSetCityTerm: Function1<String, Unit>,
    vSetEditableCity: Function0<Unit>,
    vSetStreet: Function1<AddressTypeDTO, Unit>,
    streetTerm: String,
    vSetStreetTerm: Function1<String, Unit>,
    vSetEditableStreet: Function0<Unit>,
    vSetHouse: Function1<AddressTypeDTO, Unit>,
    vSetApartment: Function1<AddressTypeDTO, Unit>,
    indexTerm: String,
    vSetIndexTerm: Function1<String, Unit>,
    vGetIndex: Function0<Unit>,
    nBack: Function0<Unit>,
    vSave: Function0<Unit>
) {
    // Surface gets no modifier, so the caller's modifier reaches the content inside rather than
    // the surface itself.
    Surface {
        // Names change at this boundary: nBack becomes onBack, vSave becomes onDone, vGetIndex
        // becomes onIndex and additionalInfoTerm becomes additionalInformation. The named
        // arguments keep each callback tied to its slot even though several share a type.
        dialog.addressSurfaceContent(
            modifier = modifier,
            state = s,
            setCountry = vSetCountry,
            setRegion = vSetRegion,
            additionalInformation = additionalInfoTerm,
            setAdditionalInformationTerm = vSetInfoTerm,
            setCity = vSetCity,
            cityTerm = cityTerm,
            setCityTerm = vSetCityTerm,
            setEditableCity = {
                vSetEditableCity()
            },
            setStreet = vSetStreet,
            streetTerm = streetTerm,
            setStreetTerm = vSetStreetTerm,
            setEditableStreet = {
                vSetEditableStreet()
            },
            setHouse = vSetHouse,
            setApartment = vSetApartment,
            indexTerm = indexTerm,
            setIndexTerm = vSetIndexTerm,
            onIndex = {
                vGetIndex()
            },
            onBack = {
                nBack()
            },
            onDone = {
                vSave()
            }
        )
    }
}
