/*
 * Refills the street, index and additional-info terms from a view state, leaving the current city
 * term as it is.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel.ViewState
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal fun AddressDialogViewModel.applyEditableStreet(state: ViewState) {
    streetTerm = state.dStreet
    indexTerm = state.dIndex
    additionalInfoTerm = state.dAddInfo

}
