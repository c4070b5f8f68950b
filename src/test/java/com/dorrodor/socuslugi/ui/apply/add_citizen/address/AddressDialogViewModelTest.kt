/*
 * Drives AddressDialogViewModel through a full address choice on the main looper. The repository
 * is given a citizen without an address and a countries dictionary, and the dialog is opened for
 * that citizen. Region, city, street and house are then picked by their text from the lists each
 * step loads. Each choice completes asynchronously, so await idles the looper until the expected
 * state appears. Asking for the index and then for the full name saves the address to the citizen,
 * and its ids and text are read back from the repository.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorrodor.socuslugi.data.repository.FiasRepositoryImpl
import com.dorrodor.socuslugi.data.repository.RepositoryFixture
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.data.repository.application.FilesHelper
import com.dorrodor.socuslugi.domain.models.data_for_application.Dictionaries
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brivonix.common.data.repositories.CSupportRepository
import ru.brivonix.common.di.DataModule
import ru.brivonix.common.di.ServiceModule
import ru.dorrodor.base.actions.BaseUseCases

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressDialogViewModelTest {
    private val f = RepositoryFixture()
    private val repository = ApplicationRepositoryImpl(
        f.db.applicationDao(), f.db, f.apiFactory, FilesHelper(f.context.contentResolver), f.metrics,
        f.preferences, f.appRepository, f.timestamps
    )
    private val fias = FiasRepositoryImpl(f.apiFactory, f.appRepository, f.timestamps)
    /**
     * BaseUseCases gets the support repository, the fixture's AppRepository, an activity sender,
     * and the Default and IO dispatchers.
     */
    private val useCases = BaseUseCases(
        CSupportRepository(f.preferences, ServiceModule.provideAppInfo(f.context, f.context.packageManager)),
        f.appRepository, DataModule.provideActivitySender(), Dispatchers.Default, Dispatchers.IO
    )

    @After
    fun close() = f.close()

    @Test
    fun eachChoiceOpensTheLevelBelowAndSaveGivesTheCitizenTheNamedAddress() {
        // the son has no address yet; the wizard has stored the family and the countries
        val data = runBlocking { repository.loadDataForApplication(UUID.fromString("8a000000-0000-4000-8000-000000000001")) }.getOrThrow()
        // The first citizen without an address is chosen. first fails if every citizen already has
        // one.
        val son = data.citizens!!.map { it.toCitizen() }.first { it.address == null }
        repository.fetchCitizens(listOf(son))
        val countries = runBlocking { fias.loadCountries() }.getOrThrow()
        // Only the countries field of the dictionaries is filled; the first value is 0L and the
        // rest are null.
        repository.fetchDictionaries(Dictionaries(0L, null, null, null, null, countries, null, null, null))

        // The citizen id reaches the view model through SavedStateHandle. Dispatchers.Main runs
        // its work on the main looper, which await idles.
        val vm = AddressDialogViewModel(
            AddressDialogViewModel.ViewState(), fias, repository,
            SavedStateHandle(mapOf("citizenId" to son.id)), Dispatchers.Main, useCases
        )
        // the form opens on Russia with the regions to choose from and nothing offered below them
        val state = await(vm) { it.isRussia && it.region.items.isNotEmpty() }
        // Before a region is chosen, the city, street and house lists are all empty.
        assertEquals(emptyList<Any>(), state.city.items + state.street.items + state.house.items)

        vm.applyRegion(state.region.items.first { it.text == "Тверская обл." })
        val city = await(vm) { it.city.items.isNotEmpty() }.city.items.first { it.text == "г. Тверь" }
        vm.applyCity(city)
        val street = await(vm) { it.street.items.isNotEmpty() }.street.items.first { it.text == "ул. Советская" }
        // The street list is open, but the house list stays empty until a street is chosen.
        assertEquals(emptyList<Any>(), vm.uiState.value.house.items)
        vm.applyStreet(street)
        vm.applyHouse(await(vm) { it.house.items.isNotEmpty() }.house.items.first { it.text == "10" })
        // The house id must be set on the address before the index can be requested.
        await(vm) { it.address?.fiasHouseId != null }
        vm.getIndex()
        // The index ends up in indexTerm, not in uiState, so the condition reads vm directly.
        await(vm) { vm.indexTerm == "170100" }

        vm.getFullName()
        // The wait is on the stored citizen, because getFullName saves the address through the
        // repository.
        await(vm) { repository.getCitizenById(son.id).address?.fullAddress != null }
        val saved = repository.getCitizenById(son.id).address!!
        // Each level's chosen id is saved to the citizen's address, from country down to house.
        assertEquals(listOf(180, 69, 2001, 3001, 4001), with(saved) { listOf(countryId, regionId, cityId, streetId, fiasHouseId) })
        assertEquals("170100, Тверская обл., г. Тверь, ул. Советская, д. 10", saved.fullAddress)
    }

    /** Runs the main looper until [done] holds for the dialog's state (10 s at most). */
    private fun await(
        vm: AddressDialogViewModel,
        done: (AddressDialogViewModel.ViewState) -> Boolean,
    ): AddressDialogViewModel.ViewState {
        // A 10 second limit. check throws IllegalStateException with the current state if the
        // limit is reached.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(vm.uiState.value)) {
            check(System.currentTimeMillis() < deadline) { "state now: ${vm.uiState.value}" }
            // idle runs the tasks queued on the main looper. The sleep gives work on other
            // dispatchers time to post its results back.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.uiState.value
    }
}
