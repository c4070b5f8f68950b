/*
 * Refills the view model's city, street, index and additional-info terms from one view state.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel.ViewState
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal fun AddressDialogViewModel.applyEditableCity(state: ViewState) {

    // Unlike the street variant, the city term is replaced too.
    cityTerm = state.dCity
    streetTerm = state.dStreet
    indexTerm = state.dIndex
    additionalInfoTerm = state.dAddInfo

}
