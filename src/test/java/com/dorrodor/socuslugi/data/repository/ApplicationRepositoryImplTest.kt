/*
 * Drives an application through ApplicationRepositoryImpl the way the wizard does, then reads back
 * what the server recorded. The repository and an EventRepository share one RepositoryFixture, so
 * both use the same StubServer and in-memory database. Service data is loaded first. Then
 * citizens, departments, the chosen department and the application are stored locally, and
 * saveApplication posts them. Finally, a refreshed event feed finds the application by title, and
 * loadApplication reads it back by the event's id.
 */
package com.dorrodor.socuslugi.data.repository

import com.dorrodor.socuslugi.data.repository.application.ApplicationRepositoryImpl
import com.dorrodor.socuslugi.data.repository.application.FilesHelper
import com.dorrodor.socuslugi.domain.models.Application
import com.dorrodor.socuslugi.domain.models.Event
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplicationRepositoryImplTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own fixture,
     * server and database.
     */
    private val f = RepositoryFixture()
    private val repository = ApplicationRepositoryImpl(
        f.db.applicationDao(), f.db, f.apiFactory, FilesHelper(f.context.contentResolver), f.metrics,
        f.preferences, f.appRepository, f.timestamps
    )
    private val events = EventRepository(f.apiFactory, f.db, f.db.eventDao(), f.appRepository, f.timestamps)

    @After
    fun close() = f.close()

    @Test
    fun anApplicationPostsAndItsStatusReadsBack() = runBlocking {
        val serviceId = UUID.fromString("8a000000-0000-4000-8000-000000000001")
        val title = "Ежемесячная денежная выплата многодетной семье"
        // what the wizard stores from the service's data: citizens, departments (one chosen), the application
        val data = repository.loadDataForApplication(serviceId).getOrThrow()
        // The questionnaire type is taken from the first item of the loaded data.
        val questionnaire = data.data.first.first().questionnaireType
        // each address gets a building, which goes and comes back in its own field
        val citizens = data.citizens!!.map { it.toCitizen().run { copy(address = address?.copy(building = "2")) } }
        repository.fetchCitizens(citizens)
        repository.fetchDepartments(data.departments!!.map { it.toDepartment() })
        // The last department is chosen, so the readback shows that the selected department is the
        // one posted, not simply the first.
        val department = data.departments!!.last().toDepartment().id
        repository.checkDepartment(department)
        repository.fetchApplication(Application(qType = questionnaire.id, serviceTypeId = serviceId, serviceTitle = title, citizenGroupType = data.citizenGroupType))

        assertTrue(repository.saveApplication().getOrThrow())

        // the feed shows the application with its status, and the application reads back by that id
        val event = events.loadEvents(isRefresh = true).first { it.type == Event.APPLICATION_TYPE && it.title == title }
        assertEquals("Заявление принято", event.subtitle)
        val posted = repository.loadApplication(UUID.fromString(event.id)).getOrThrow()
        assertEquals(department.toString(), posted.departmentId)
        // The posted citizens must come back with the same ids, in the same order.
        assertEquals(citizens.map { it.id.toString() }, posted.citizens.map { it.id })
        // distinct() collapses the buildings to one value, so every citizen address that came back
        // must carry "2".
        assertEquals(listOf("2"), posted.citizens.mapNotNull { it.toCitizen().address?.building }.distinct())
    }
}
