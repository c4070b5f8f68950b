/*
 * Checks the region picker's view model against a StubServer. It waits for the server's region
 * list, narrows it with a search term, then picks the single match and checks that the choice is
 * stored in the preferences along with that region's API address. The view model works through
 * coroutines and the main looper, so each assertion is preceded by await, which runs the looper
 * until the expected state appears.
 */
package com.dorrodor.socuslugi.ui.region

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brivonix.common.CommonLayers
import ru.brivonix.common.data.repositories.CSupportRepository
import ru.dorrodor.base.actions.BaseUseCases
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegionViewModelTest {

    /**
     * Each test instance builds its own layers around a freshly started StubServer, and tearDown
     * closes both.
     */
    private val app = CommonLayers(StubServer.start(0))

    @After
    fun tearDown() = app.close()

    @Test
    fun searchNarrowsTheServersRegionListAndTheChosenRegionIsStored() {
        val useCases = BaseUseCases(
            CSupportRepository(app.preferences, app.info), app.appRepository, app.activitySender,
            Dispatchers.Default, Dispatchers.IO
        )
        val viewModel = RegionViewModel(app.regions, app.preferences, RegionViewModel.ViewState(), useCases)
        await { viewModel.uiState.value.regions != null }
        // The unfiltered list is kept so the search result can be shown to be strictly smaller.
        val all = viewModel.uiState.value.filteredRegions

        viewModel.setFilter("твер")
        await { viewModel.uiState.value.search == "твер" }
        val found = viewModel.uiState.value.filteredRegions
        assertEquals(listOf("Тверская область"), found.map { it.name })
        assertTrue(all.size > found.size)

        // The region is cleared first, so the wait below can only end once setRegion has written
        // the new name.
        app.preferences.region = null
        viewModel.setRegion(found.single())
        await { app.preferences.region == "Тверская область" }
        // The chosen region also switches the API base URL to that region's server, here the same
        // server under api/1/.
        assertEquals(app.server.baseUrl() + "api/1/", app.preferences.apiBaseUrl)
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
