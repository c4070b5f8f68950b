/*
 * Checks that the family step's view model reports a valid state only while some citizen is marked
 * as the one the service is based on. A RepositoryFixture supplies the database, API factory and
 * preferences from which an ApplicationRepositoryImpl and BaseUseCases are built. The test loads
 * the application data for one service, pushes its citizens into the repository with the basis
 * flag cleared, and then creates the view model and checks and unchecks the last citizen. The view
 * model publishes its state asynchronously, so every step is followed by await, which pumps the
 * Robolectric main looper until the expected state appears.
 */
package com.dorrodor.socuslugi.ui.apply.step3

import android.os.Looper
import com.dorrodor.socuslugi.data.repository.RepositoryFixture
import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.data.repository.application.FilesHelper
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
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
class CitizenGroupViewModelTest {
    private val f = RepositoryFixture()
    private val repository = ApplicationRepositoryImpl(
        f.db.applicationDao(), f.db, f.apiFactory, FilesHelper(f.context.contentResolver), f.metrics,
        f.preferences, f.appRepository, f.timestamps
    )
    private val useCases = BaseUseCases(
        CSupportRepository(f.preferences, ServiceModule.provideAppInfo(f.context, f.context.packageManager)),
        f.appRepository, DataModule.provideActivitySender(), Dispatchers.Default, Dispatchers.IO
    )

    @After
    fun close() = f.close()

    @Test
    fun theFamilyStepIsValidOnlyWithACheckedCitizen() {
        // the family as the server gives it for the service, nobody chosen yet
        val data = runBlocking { repository.loadDataForApplication(UUID.fromString("8a000000-0000-4000-8000-000000000001")) }.getOrThrow()
        // Clearing isServiceBasis on every citizen makes the starting state invalid whatever the
        // server marked, so the first await can require !isValid.
        val citizens = data.citizens!!.map { it.toCitizen().copy(isServiceBasis = false) }
        repository.fetchCitizens(citizens)
        val viewModel = CitizenGroupViewModel(repository, CitizenGroupViewModel.ViewState(), useCases)
        // Requiring the full list size as well as !isValid makes sure the invalid state is seen
        // after the citizens arrived, not in the empty initial ViewState.
        await(viewModel) { it.citizens.size == citizens.size && !it.isValid }

        viewModel.checkCitizen(citizens.last().copy(isServiceBasis = true))
        await(viewModel) { it.isValid }

        viewModel.checkCitizen(citizens.last().copy(isServiceBasis = false))
        // The size condition confirms that unchecking clears the flag and does not drop the
        // citizen from the list.
        await(viewModel) { it.citizens.size == citizens.size && !it.isValid }
    }

    /** Runs the main looper until the step's state satisfies [done] (10 s at most). */
    private fun await(viewModel: CitizenGroupViewModel, done: (CitizenGroupViewModel.ViewState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // The state is read again on every pass. idle() runs the queued main-looper tasks, and the
        // short sleep lets work on the Default and IO dispatchers move on before the next check.
        // On timeout the failure message carries the last state.
        while (!done(viewModel.uiState.value)) {
            check(System.currentTimeMillis() < deadline) { "state now: ${viewModel.uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
