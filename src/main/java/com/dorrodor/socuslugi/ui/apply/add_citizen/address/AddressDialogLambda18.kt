/*
 * Holds a fixed copy of every argument to the whole address form and, when invoked with a
 * Composer, replays the form through AddressDialog.recomposeAddress. The copy covers the view
 * state, the selection and term callbacks, the four search terms, three change masks and a
 * defaults mask. These never change after construction, so every invocation repeats the same
 * inputs.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import kotlin.jvm.functions.Function2

// Restart callback that recomposes the whole address form with the arguments it captured.
class AddressDialogLambda18(
    private val dialog: AddressDialog,
    private val modifier: Modifier,
    private val state: AddressDialogViewModel.ViewState,
    private val onCountry: Function1<AddressTypeDTO, Unit>,
    private val onRegion: Function1<AddressTypeDTO, Unit>,
    private val onInfoTerm: Function1<Any, Unit>,
    private val onCity: Function1<Any, Unit>,
    private val onCityTerm: Function1<Any, Unit>,
    private val onStreet: Function1<Any, Unit>,
    private val onEditCity: Function0<Unit>,
    private val onStreetTerm: Function1<Any, Unit>,
    private val onHouse: Function1<Any, Unit>,
    private val onApartment: Function1<Any, Unit>,
    private val onIndexTerm: Function1<Any, Unit>,
    private val onEditStreet: Function0<Unit>,
    private val onIndex: Function0<Unit>,
    private val onBack: Function0<Unit>,
    private val onSave: Function0<Unit>,
    private val additionalInfoTerm: String,
    private val cityTerm: String,
    private val streetTerm: String,
    private val indexTerm: String,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Only composer and flags vary per call; everything else comes from the constructor snapshot.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Order must mirror recomposeAddress exactly, because many neighbours share a type
        // (Function1<Any, Unit>, Function0<Unit>, String, Int); swapping onEditStreet and onIndex,
        // for example, would compile and silently rewire those actions.
        AddressDialog.recomposeAddress(
            dialog,
            modifier,
            state,
            onCountry,
            onRegion,
            onInfoTerm,
            onCity,
            onCityTerm,
            onStreet,
            onEditCity,
            onStreetTerm,
            onHouse,
            onApartment,
            onIndexTerm,
            onEditStreet,
            onIndex,
            onBack,
            onSave,
            additionalInfoTerm,
            cityTerm,
            streetTerm,
            indexTerm,
            changed,
            changed1,
            changed2,
            defaults,
            composer,
            flags
        )
    }
}
