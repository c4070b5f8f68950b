/*
 * Exercises the appointment list, detail and edit view models against the server data held by
 * RepositoryFixture. One AppointmentRepository is shared by all of them, so a cancellation made
 * through the detail view model is expected to reach a separately created list view model.
 * Navigation and error dialogs come out of useCases.action, and nextAction reads one item from it.
 * Effects on the server are checked by reading the fixture server's "appointments" collection
 * directly as maps. Asynchronous state is waited for with await, which pumps the main looper.
 */
package com.dorrodor.socuslugi.ui.appointment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorrodor.socuslugi.data.repository.AppointmentRepository
import com.dorrodor.socuslugi.data.repository.DivisionRepository
import com.dorrodor.socuslugi.data.repository.RepositoryFixture
import com.dorrodor.socuslugi.ui.appointment.detail.AppointmentViewModel
import com.dorrodor.socuslugi.ui.appointment.edit.AppointmentEditViewModel
import com.dorrodor.socuslugi.ui.appointment.list.AppointmentsViewModel
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brivonix.common.data.repositories.CSupportRepository
import ru.brivonix.common.di.ServiceModule
import ru.dorrodor.base.actions.ActivitySender
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppointmentViewModelsTest {
    private val f = RepositoryFixture()
    private val repository = AppointmentRepository(f.apiFactory, f.db.appointmentDao(), f.db, f.metrics, f.appRepository, f.timestamps)
    private val useCases = BaseUseCases(
        CSupportRepository(f.preferences, ServiceModule.provideAppInfo(f.context, f.context.packageManager)),
        f.appRepository, ActivitySender(), Dispatchers.Default, Dispatchers.IO
    )

    @After
    fun close() = f.close()

    @Test
    fun cancellingAnAppointmentRemovesItFromTheServerAndTheListAndGoesBack() {
        // The id comes from the server's first appointment, so the test follows whatever data the
        // server holds.
        val id = UUID.fromString(serverAppointments().first()["id"] as String)
        val list = AppointmentsViewModel(
            repository, DivisionRepository(f.apiFactory, f.db, f.db.divisionDao(), f.appRepository, f.timestamps),
            AppointmentsViewModel.ViewState(), useCases
        )
        // The detail view model is created only after the list shows the appointment, so the later
        // check sees a removal and not an item that was never loaded.
        await { list.uiState.value.appointments.any { it.id == id } }
        // The SavedStateHandle carries the id under the "id" key, which the detail view model
        // reads to load the appointment.
        val viewModel = AppointmentViewModel(repository, SavedStateHandle(mapOf("id" to id)), AppointmentViewModel.ViewState(), useCases)
        // Waiting for vDelete makes deleteAppointment run against an appointment that has already
        // been loaded.
        await { viewModel.uiState.value.vDelete }

        viewModel.deleteAppointment()
        // nextAction blocks until an action is emitted, so the server check that follows runs
        // after the view model has reported its result.
        assertTrue(nextAction() is BaseActivityAction.NavigateBack)
        assertTrue(serverAppointments().none { it["id"] == id.toString() })
        // The list view model is never called again, so this wait checks that the removal reaches
        // it through the shared repository.
        await { list.uiState.value.appointments.none { it.id == id } }
    }

    @Test
    fun aFreeIntervalBooksAndATakenOneShowsTheError() {
        val viewModel = AppointmentEditViewModel(repository, AppointmentEditViewModel.ViewState(), useCases)
        // Each choice unlocks the next list: services load first, choosing one loads departments,
        // and choosing a department loads intervals. The awaits follow that order.
        await { viewModel.uiState.value.services.isNotEmpty() }
        viewModel.selectService(viewModel.uiState.value.services.first())
        await { viewModel.uiState.value.departments.isNotEmpty() }
        viewModel.selectDepartment(viewModel.uiState.value.departments.first())
        await { viewModel.uiState.value.intervals.isNotEmpty() }
        val interval = viewModel.uiState.value.intervals.first()
        viewModel.selectInterval(interval)
        viewModel.setGoal("Консультация по выплате")

        viewModel.send()
        assertTrue(nextAction() is BaseActivityAction.NavigateBack)
        // The booking is found on the server by its interval start, which beginOf parses from the
        // stored map and compares with the chosen interval's begin.
        val booked = serverAppointments().filter { beginOf(it) == interval.begin }
        assertEquals(listOf("Консультация по выплате"), booked.map { it["goal"] })

        // The same time again: the server answers that it is no longer free.
        viewModel.send()
        // The second send uses the same interval. It must yield an AlertDialog whose shouldBack is
        // false, so the user stays on the form, and the server must still hold exactly one booking
        // at that start.
        val error = nextAction()
        assertTrue("$error", error is BaseActivityAction.AlertDialog && !error.shouldBack)
        assertEquals(1, serverAppointments().count { beginOf(it) == interval.begin })
    }

    @Suppress("UNCHECKED_CAST")
    private fun serverAppointments() = f.server.data("appointments") as List<Map<String, Any?>>

    private fun beginOf(appointment: Map<String, Any?>) =
        LocalDateTime.parse((appointment["interval"] as Map<*, *>)["begin"] as String)

    /**
     * first() takes the next action emitted on the shared flow. withTimeout turns a missing action
     * into a failure after 30 s instead of a hung test.
     */
    private fun nextAction(): BaseActivityAction = runBlocking { withTimeout(30_000) { useCases.action.first() } }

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
