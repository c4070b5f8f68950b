/*
 * Books and then cancels an appointment through AppointmentRepository against the StubServer,
 * using the first service, its first department and the first free interval. After booking,
 * appointmentsFlow must hold exactly one appointment at that interval, and a fresh load of free
 * intervals must no longer contain it. After deleteAppointment, the booking leaves the flow and
 * the interval becomes free again.
 */
package com.dorrodor.socuslugi.data.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppointmentRepositoryTest {
    private val f = RepositoryFixture()
    private val repository = AppointmentRepository(f.apiFactory, f.db.appointmentDao(), f.db, f.metrics, f.appRepository, f.timestamps)

    @After
    fun close() = f.close()

    @Test
    fun anAppointmentBooksAndCancels() = runBlocking {
        val service = repository.loadServices().getOrThrow().first()
        val department = repository.loadDepartments(service.id.toString()).getOrThrow().first()
        // A suspend lambda, so each call asks the server again instead of reusing one loaded list.
        val free = suspend { repository.loadIntervals(service.id.toString(), department.id.toString()).getOrThrow() }
        val interval = free().first()

        assertTrue(repository.sendAppointment(service.id, department.id, interval, "Консультация", null).getOrThrow())
        // the list is reloaded into the table, and the slot is no longer free
        val booked = repository.appointmentsFlow.first().single { it.interval == interval }
        assertEquals(service to department, booked.service to booked.department)
        assertFalse(interval in free())

        assertTrue(repository.deleteAppointment(booked.id).getOrThrow())
        assertTrue(repository.appointmentsFlow.first().none { it.id == booked.id })
        // The interval is free again only after the server has processed the cancellation.
        assertTrue(interval in free())
    }
}
