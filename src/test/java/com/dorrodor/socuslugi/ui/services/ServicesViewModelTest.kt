/*
 * Drives the services screen's view model against the server behind RepositoryFixture. It loads
 * the region's services, waits until exactly three have arrived and refreshing has stopped, then
 * filters them with a padded search term and expects one match and a non-empty state. The view
 * model is assembled by hand from repositories that share the fixture's preferences, API factory,
 * app repository and timestamps. An in-memory common database backs the chat repository that the
 * app-state repository needs.
 */
package com.dorrodor.socuslugi.ui.services

import android.os.Looper
import androidx.room.Room
import com.dorrodor.socuslugi.data.repository.RepositoryFixture
import com.dorrodor.socuslugi.data.repository.ServiceToReceiveRepository
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brivonix.common.data.repositories.CAppStateRepository
import ru.brivonix.common.data.repositories.CChatRepository
import ru.brivonix.common.data.repositories.CSupportRepository
import ru.brivonix.common.db.CommonDatabase
import ru.brivonix.common.di.ServiceModule
import ru.dorrodor.base.actions.ActivitySender
import ru.dorrodor.base.actions.BaseUseCases

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServicesViewModelTest {
    private val f = RepositoryFixture()
    /**
     * allowMainThreadQueries lets DAO calls made on the main looper run instead of being refused
     * by Room; close shuts this database before the fixture.
     */
    private val commonDb = Room.inMemoryDatabaseBuilder(f.context, CommonDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() {
        commonDb.close()
        f.close()
    }

    @Test
    fun theSearchNarrowsTheRegionsServicesFromTheServer() {
        val info = ServiceModule.provideAppInfo(f.context, f.context.packageManager)
        val useCases = BaseUseCases(CSupportRepository(f.preferences, info), f.appRepository, ActivitySender(), Dispatchers.Default, Dispatchers.IO)
        val chat = CChatRepository(f.apiFactory, commonDb.messageDao(), f.appRepository, f.timestamps, info)
        val viewModel = ServicesViewModel(
            ServiceToReceiveRepository(f.apiFactory, f.db.dataDao(), f.db, f.appRepository, f.timestamps),
            CAppStateRepository(f.preferences, chat), ServicesViewModel.ViewState(), useCases
        )

        viewModel.loadServices(true)
        // The wait also requires isRefresh to be false, so it ends only when the load has
        // finished, not merely once the list is filled.
        await(viewModel) { it.services.size == 3 && !it.isRefresh }
        assertEquals(3, viewModel.uiState.value.filteredServices.size)

        // The spaces around the term stay in the stored search, as the wait below compares the raw
        // string. The one-item result shows that the padded term still matches.
        viewModel.setFilter(" компенсация ")
        await(viewModel) { it.search == " компенсация " }
        assertEquals(
            listOf("Компенсация расходов на оплату жилого помещения и коммунальных услуг"),
            viewModel.uiState.value.filteredServices.map { it.name }
        )
        // isEmpty is compared with false explicitly, so the filter leaving one service must not
        // mark the screen empty.
        assertEquals(false, viewModel.uiState.value.isEmpty)
    }

    /** Runs the main looper until the screen's state satisfies [done] (10 s at most). */
    private fun await(viewModel: ServicesViewModel, done: (ServicesViewModel.ViewState) -> Boolean) {
        // Polls the current state rather than collecting the flow, so a condition that is already
        // true returns at once without running the looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(viewModel.uiState.value)) {
            // The failure message prints the whole current state, so a timeout shows which part of
            // the condition was not met.
            check(System.currentTimeMillis() < deadline) { "state now: ${viewModel.uiState.value}" }
            // Each pass runs the main looper's queued work, then sleeps briefly so the background
            // dispatchers can post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
