/*
 * Shows a view state on the main dispatcher, then starts concurrent child jobs that bind fields
 * and load apartments.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun CoroutineScope.loadInitialFields(model:AddressDialogViewModel, state: ViewState){
    // This is awaited, so the UI shows the state before any binding job starts.
    withContext(model.mainDispatcher){
        model.updateUiState(state)
    }
    launch(){
        state.dCity.bindCityFields(model)
    }
    launch(){
        state.dStreet.bindStreetFields(model)
    }
    launch(){
        state.dIndex.bindIndexFields(model)
    }
    launch{
        // Apartments are fetched only when a house is already filled in.
        if(state.dHouse.isNotBlank()) model.getApartments()
    }
}
