/*
 * Robolectric tests that exercise AppDatabase's DAOs against an in-memory Room database, which is
 * rebuilt before each test and closed after it. Each test writes domain objects through one DAO
 * and reads them back through its flows and suspend queries. The tests check ordering, replacement
 * on repeated ids, joins across related rows, partial updates and clearing. runBlocking lets the
 * suspend DAO calls run directly on the test thread.
 */
package com.dorrodor.socuslugi.data.db

import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import com.dorrodor.socuslugi.domain.models.Application
import com.dorrodor.socuslugi.domain.models.Event
import com.dorrodor.socuslugi.domain.models.appointment.Appointment
import com.dorrodor.socuslugi.domain.models.appointment.AppointmentItem
import com.dorrodor.socuslugi.domain.models.appointment.Department
import com.dorrodor.socuslugi.domain.models.appointment.Interval
import com.dorrodor.socuslugi.domain.models.appointment.Service
import com.dorrodor.socuslugi.domain.models.data_for_application.Account
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen
import com.dorrodor.socuslugi.domain.models.data_for_application.CreditOrganization
import com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetail
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireType
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dorrodor.socuslugi.domain.models.data_for_application.Department as AppDepartment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // allowMainThreadQueries is needed because runBlocking runs the DAO calls on the test's
        // own thread, which Room would otherwise reject.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun eventsAreStoredAndReadBackByTypeNewestFirst() = runBlocking {
        // The fixed offset matters because OffsetDateTime equality compares the offset too, so the
        // date assertion below fails unless storage brings the offset back unchanged.
        val day = OffsetDateTime.of(2024, 5, 1, 10, 0, 0, 0, ZoneOffset.ofHours(3))
        val dao = db.eventDao()
        dao.fetch(listOf(
            Event("p1", Event.PAYMENT_TYPE, null, day, "Выплата", "май", null, null),
            Event("s1", Event.SCHEDULE_TYPE, 2, day.plusDays(1), "Визит", "соцработник", "УСЗН", UUID.randomUUID())
        ))
        // a reload replaces the row with the same id
        dao.fetch(listOf(Event("p1", Event.PAYMENT_TYPE, null, day, "Выплата за май", "май", null, null)))

        val events = dao.getEventsFlow().first()
        // s1 is dated one day after p1 and comes first, so the flow orders events newest first.
        // The second check confirms that reloading p1 left one row, not two.
        assertEquals(listOf("s1", "p1"), events.map { it.id })
        assertEquals(listOf("p1"), events.filter { it.type == Event.PAYMENT_TYPE }.map { it.id })
        // This shows that the second fetch replaced the earlier title instead of keeping it.
        assertEquals("Выплата за май", dao.getEventById("p1")?.title)
        assertEquals(day.plusDays(1), dao.getEventById("s1")?.date)
        dao.clear()
        assertTrue(dao.getEvents().isEmpty())
    }

    @Test
    fun appointmentAndItemsAreStoredAndRemoved() = runBlocking {
        val dao = db.appointmentDao()
        val service = Service(UUID.randomUUID(), "Консультация")
        val department = Department(UUID.randomUUID(), "УСЗН")
        val early = Interval(LocalDateTime.of(2024, 6, 1, 9, 0), LocalDateTime.of(2024, 6, 1, 9, 30))
        val late = Interval(LocalDateTime.of(2024, 6, 2, 9, 0), LocalDateTime.of(2024, 6, 2, 9, 30))
        val first = AppointmentItem(UUID.randomUUID(), "1", service, department, early)
        val second = AppointmentItem(UUID.randomUUID(), null, service, department, late)
        dao.insertAppointmentItems(listOf(first, second))
        // second has the later interval and is listed first. Its null number also shows that the
        // column accepts null.
        assertEquals(listOf(second, first), dao.getAppointmentItemsFlow().first())

        // The appointment reuses first's id, which is what lets the removals below clear both
        // tables with one id.
        val appointment = Appointment(first.id, "1", service, department, "ул. Ленина, 1", "каб. 5", null, early, "Приём", null)
        dao.insertAppointments(listOf(appointment))
        assertEquals(appointment, dao.getAppointmentById(first.id))

        // Items and appointments live apart, so each one needs its own removal call, and only
        // second remains afterwards.
        dao.removeAppointmentItemById(first.id)
        dao.removeAppointmentById(first.id)
        assertEquals(listOf(second), dao.getAppointmentItems())
        assertNull(dao.getAppointmentById(first.id) as Appointment?)
        dao.clearItems()
        assertTrue(dao.getAppointmentItems().isEmpty())
    }

    @Test
    fun applicationKeepsRequisitesWithTheirAccountAndDepartments() = runBlocking {
        val dao = db.applicationDao()
        val citizen = Citizen(id = UUID.randomUUID(), fullName = "Иванов Иван", isBasis = true)
        val co = CreditOrganization(UUID.randomUUID(), TypeDTO(1, "Банк"), "Банк", "044525225", "30101810400000000225")
        val account = Account(UUID.randomUUID(), number = "40817810099910004312", creditOrganizationId = co.id)
        val td = TransferDetail(UUID.randomUUID(), citizen.id, co.id, null, TypeDTO(6, "На счёт"), account.id)
        // Rows are written in dependency order: citizen and credit organisation first, then the
        // account that points at the organisation, then the transfer detail that points at all
        // three.
        dao.fetchCitizens(listOf(citizen))
        dao.fetchCreditOrganizations(listOf(co))
        dao.fetchAccounts(listOf(account))
        dao.fetchTransferDetails(listOf(td))
        dao.fetchApplication(listOf(Application(qType = UUID.randomUUID(), serviceTypeId = UUID.randomUUID(), serviceTitle = "Пособие", citizenGroupType = TypeDTO(2, "Семья"))))
        // This attaches the transfer detail to the application written just above. getApplication
        // then reports that detail's id.
        dao.setTdIdApplication(td.id)

        // The lookup joins the transfer detail with its credit organisation and account, and
        // isValid must hold once both are present.
        val stored = dao.getTDWithCoAndAccountById(td.id)
        assertEquals(co, stored.creditOrganization)
        assertEquals(account, stored.account)
        assertTrue(stored.isValid)
        // The flow groups transfer details by citizen. With one citizen it yields one entry that
        // holds just td.
        val perCitizen = dao.getTransferDetailsFlow().first().single()
        assertEquals(citizen, perCitizen.citizen)
        assertEquals(listOf(td), perCitizen.tds.map { it.td })
        assertEquals(td.id, dao.getApplication().single().transferDetailId)

        val chosen = AppDepartment(UUID.randomUUID(), "Отдел 1", isChecked = true)
        dao.fetchDepartments(listOf(chosen, AppDepartment(UUID.randomUUID(), "Отдел 2")))
        // Of the two departments, only the one flagged isChecked is returned as selected.
        assertEquals(listOf(chosen), dao.getSelectedDepartment())
        dao.clearDepartment()
        assertTrue(dao.getDepartmentsFlow().first().isEmpty())
    }

    @Test
    fun questionnaireAnswersAndTheirSavedResults() = runBlocking {
        val dao = db.questionnaireDao()
        val type = QuestionnaireType(UUID.randomUUID(), "Акт", 1, UUID.randomUUID())
        val questionId = UUID.randomUUID()
        val citizenId = UUID.randomUUID()
        val answer = Answer(UUID.randomUUID(), null, null, 1, type, type.id, "Да", group = null, questions = emptyList(),
            answers = emptyList(), level = 0, sortOrder = 1, questionId = questionId, rootSortOrder = 0, isExpanded = false)
        dao.fetchAnswers(listOf(answer))
        val result = QuestionnaireResultItem(qTypeId = type.id, questionId = questionId, citizenId = citizenId, sortOrder = 1, answerId = answer.id)
        // The result links the question, citizen and answer. The file act below also points at
        // this result's id, which the joined read uses later.
        dao.fetchResults(listOf(result))
        dao.fetchFilesAct(listOf(FileAct(UUID.randomUUID(), type.id, result.id, UUID.randomUUID(), "Лист", false,
            questionId, answer.id, null, citizenId, "scan.jpg", byteArrayOf(1, 2), Uri.parse("content://scan/1"))))

        assertTrue(dao.resultExist(questionId, citizenId, answer.id, type.id))
        // The result exists but is not yet saved, so the saved-results query still returns
        // nothing.
        assertTrue(dao.getSavedResultForAct(type.id, citizenId).isEmpty())
        dao.saveResults(qTypeId = type.id, citizenId = citizenId)
        // saveResults flips isSaved for this type and citizen. The stored row then equals the
        // original with only that flag changed.
        assertEquals(listOf(result.copy(isSaved = true)), dao.getSavedResultForAct(type.id, citizenId))

        // getAWA nests results under each answer and files under each result, so one answer, one
        // result and one file are expected.
        val withAnswers = dao.getAWA(type.id).single()
        assertEquals(answer, withAnswers.question)
        assertEquals(result.id, withAnswers.results.single().result.id)
        assertEquals("scan.jpg", withAnswers.results.single().files.single().name)
        // The file inserted through questionnaireDao can also be read through applicationDao,
        // because both DAOs use the same table in this database.
        assertEquals(listOf("scan.jpg"), db.applicationDao().getFilesAct().map { it.name })
    }
}
