/*
 * Merges the latest input-field values into the view model's UI state, emitting Unit on each
 * change and doing nothing until collected.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import com.dorrodor.socuslugi.ui.apply.add_citizen.address.AddressDialogViewModel.InputField
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Flows need at least six entries, ordered city, street, index, additional info, apartments,
 * apartment; fewer throws an index error, and extras still trigger emissions.
 */
@ExperimentalCoroutinesApi
internal class CombinedFieldsFlow(private val flows:Array<Flow<InputField?>>,
                                  private val model: AddressDialogViewModel)
    : Flow<Unit>{
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Copies the latest value of every input field into the UI state, keeping the other state fields
        combine(*flows) {
            // Combine first waits until every flow has emitted once; update retries the copy if
            // the state changes concurrently.
            model._uiState.update { viewState ->
                viewState.copy(
                    dCity = it[0],
                    dStreet = it[1],
                    dIndex = it[2],
                    dAddInfo = it[3],
                    dApartments = it[4],
                    dApartment = it[5],

                    )
            }
        }.collect(collector)
    }
}
