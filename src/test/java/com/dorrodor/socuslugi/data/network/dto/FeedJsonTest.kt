/*
 * Round-trips each seeded collection of the StubServer through JSON. The raw values from
 * server.data are written out by Moshi's Any adapter, parsed back with the generated adapter of a
 * DTO type, and then mapped to domain objects. The first test checks three things about the feed's
 * events: they cover every type from payment to appeal, they keep their +3 hour offset, and each
 * points at exactly one item of the collection for its type. The second test checks that document
 * details take their title from their type id, keep people, birth dates and files, and come out at
 * local midnight.
 */
package com.dorrodor.socuslugi.data.network.dto

import com.dorrodor.socuslugi.data.network.dto.detail.NotificationDTO
import com.dorrodor.socuslugi.data.network.dto.detail.ServiceDTO
import com.dorrodor.socuslugi.data.network.dto.detail.appeal.AppealDTO
import com.dorrodor.socuslugi.data.network.dto.detail.payment.PaymentDTO
import com.dorrodor.socuslugi.data.network.dto.detail.payment.toPayment
import com.dorrodor.socuslugi.data.network.dto.detail.appeal.toAppeal
import com.dorrodor.socuslugi.data.network.dto.detail.toNotification
import com.dorrodor.socuslugi.data.network.dto.detail.toService
import com.dorrodor.socuslugi.data.network.dto.documents.DocumentDetailDTO
import com.dorrodor.socuslugi.data.network.dto.documents.toDocumentDetail
import com.dorrodor.socuslugi.data.network.dto.schedule.ScheduleDTO
import com.dorrodor.socuslugi.data.network.dto.schedule.toSchedule
import com.dorrodor.socuslugi.domain.models.Event
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.brivonix.common.data.network.adapters.LocalDateTimeAdapter
import ru.brivonix.common.data.network.adapters.UUIDAdapter
import stubs.server.StubServer

/**
 * The stand-in server's seed items, written out as JSON and read back through the app's adapters
 * and mappings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedJsonTest {

    // Built as NetworkingModuleBase.provideMoshi builds it.
    private val moshi = Moshi.Builder()
        .add(UUIDAdapter())
        .add(LocalDateTimeAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Assigned in start before each test. A fresh server per test keeps the seed data unchanged
     * between tests.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Returns the named collection as DTOs of type T. Each element is turned back into JSON text
     * and read by T's adapter, so the DTO meets the same JSON shape a network response would have.
     * A null parse fails through !!.
     */
    private inline fun <reified T> items(collection: String): List<T> {
        // T::class.java is only available because T is reified, which is why items has to be
        // inline.
        val adapter = moshi.adapter(T::class.java)
        // Codegen-form adapters only: a reflective fallback would hide a missing one.
        assertTrue(adapter.toString(), adapter.toString().startsWith("GeneratedJsonAdapter("))
        // A collection that is not a List fails here with a ClassCastException.
        return (server.data(collection) as List<*>).map {
            adapter.fromJson(moshi.adapter(Any::class.java).toJson(it))!!
        }
    }

    @Test
    fun eachFeedEventParsesAndItsDetailMapsToTheDomainTypeOfItsType() {
        val events = items<EventDTO>("events").map { it.toEvent() }
        // The expected set is every value in the range between the two type constants. So each
        // type in between must occur at least once, and no type outside the range may occur.
        assertEquals((Event.PAYMENT_TYPE..Event.APPEAL_TYPE).toSet(), events.map { it.type }.toSet())
        // Offsets are kept, as ru.brivonix.common.toOffsetDateTime reads them.
        assertTrue(events.all { it.date.offset == ZoneOffset.ofHours(3) })

        val payments = items<PaymentDTO>("payments").map { it.toPayment() }
        val services = items<ServiceDTO>("services").map { it.toService() }
        val notifications = items<NotificationDTO>("notifications").map { it.toNotification() }
        val schedules = items<ScheduleDTO>("schedules").map { it.toSchedule() }
        val appeals = items<AppealDTO>("appeals").map { it.toAppeal() }
        // Each event is matched against the collection of its type. single fails both when nothing
        // matches and when more than one item does, so ids must be unique within each collection.
        for (event in events) {
            when (event.type) {
                // Payment ids are compared directly, and the matching payment must also have at
                // least one group.
                Event.PAYMENT_TYPE -> assertTrue(payments.single { it.id == event.id }.groups.isNotEmpty())
                // The service and appeal branches assert only that exactly one item has the
                // event's id, compared as text.
                Event.SERVICE_TYPE -> services.single { it.id.toString() == event.id }
                Event.NOTIFICATION_TYPE ->
                    assertEquals(event.kind, notifications.single { it.id.toString() == event.id }.kind)
                // A schedule is found by parsing the event id as a UUID. Its sInstanceId must then
                // equal the event's serverInstanceId.
                Event.SCHEDULE_TYPE -> assertEquals(
                    event.serverInstanceId,
                    schedules.single { it.id == UUID.fromString(event.id) }.sInstanceId
                )
                Event.APPEAL_TYPE -> appeals.single { it.id.toString() == event.id }
            }
        }
        // Takes the first file of the first decision across all services. first() fails if no
        // service has a decision with a file.
        val decisionFile = services.flatMap { it.decisions }.flatMap { it.files }.first()
        assertEquals("Решение о назначении.pdf", decisionFile.name)
    }

    @Test
    fun documentDetailsMapToTheirKindByTypeIdAndDropTheDateOffset() {
        val details = items<DocumentDetailDTO>("documents").map { it.toDocumentDetail() }
        // The large-family document is kept, because its people and files are checked below.
        val largeFamily = details.single { it.typeId == DocumentContract.LARGE_FAMILY_TYPE }
        assertEquals(DocumentContract.LARGE_FAMILY_NAME, largeFamily.title)
        assertEquals(DocumentContract.ITEM_VCARD_NAME, details.single { it.typeId == DocumentContract.ITEM_VCARD }.title)
        // Every title must be non-empty, so every seeded typeId must map to a known title.
        assertTrue(details.all { it.title.isNotEmpty() })
        assertEquals(listOf("Иванова Мария Петровна", "Иванов Артём Сергеевич"), largeFamily.fio.map { it.fullName })
        // The birth date comes back as a LocalDateTime at the start of its day.
        assertEquals(LocalDate.of(1985, 3, 12).atStartOfDay(), largeFamily.fio.first().birthDate)
        assertEquals("Удостоверение.pdf", largeFamily.files.single().name)
        // "…T00:00:00+03:00" keeps its local time, as ru.brivonix.common.toLocalDateTime says.
        assertTrue(details.all { it.date.toLocalTime() == LocalTime.MIDNIGHT })
        // The large-families extract is expected to have no expiry date.
        assertNull(details.single { it.typeId == DocumentContract.ITEM_EXTRACT_LARGE_FAMILIES }.expireDate)
    }
}
