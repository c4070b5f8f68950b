/*
 * Drives the app's cabinet screens (documents and acts, chat, appointments and the licence) under
 * Robolectric against a StubServer on port 8765. Each test checks what the screen shows against
 * the rows the server holds. Every test starts the app with Launch.main, moves through it with
 * Launch.open, click, type and choose, and reads the screen through Launch.texts. rows reads the
 * server's collections at the moment of the call, so a check made after an action sees what the
 * app has sent. JUnit makes a new instance for each test, so each test gets its own server, and
 * stop closes it so the next one can bind the same port.
 */
package com.dorrodor.socuslugi.ui.main

import android.app.Activity
import android.view.View
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dorrodor.soft.socuslugi.R
import start.Launch
import stubs.server.StubServer

/** Documents, acts, appointments, chat and licence from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class CabinetJobsTest {
    /**
     * Started as soon as the instance is built, before any test body runs, so the app finds the
     * server already listening when Launch.main starts it.
     */
    private val server = StubServer.start(8765)

    /**
     * Frees port 8765 after each test; without this the next instance's start would find the port
     * taken.
     */
    @After
    fun stop() = server.stop()

    /**
     * The collection is cast unchecked to a list of string-keyed maps; a collection of another
     * shape fails only where a row is used.
     */
    private fun rows(collection: String) = server.data(collection) as List<Map<String, Any?>>

    @Test
    fun theDocumentsScreenListsTheServersDocuments() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.open(activity, "documentsFragment")
        val first = rows("documents").first()["name"]
        assertTrue(Launch.texts().toString(), first in Launch.texts())
    }

    @Test
    @Config(qualifiers = "h2000dp") // the whole list on one screen
    fun eachDocumentKindAndAnActOpenTheirOwnDetailScreen() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.open(activity, "documentsFragment")
        // The document's kind -> its screen; the large-family certificate's screen has no QR code.
        val screens = mapOf(
            "27c5c319-cef6-4b99-8f31-0bf5afb8d619" to R.id.certificateFragment,
            "4bc65562-f571-4220-aa43-d61c983b599a" to R.id.largeFamilyFragment,
            "40b1ea97-3441-4e40-b00c-f0fb6599fd60" to R.id.extractLargeFamiliesFragment,
            "3e3f9e79-b38a-473d-8b9b-c42a860f16fc" to R.id.vcardFragment,
            "4816a041-69e3-4c0c-b193-a6ae8cf399e1" to R.id.sanatorium,
        )
        for (document in rows("documents")) {
            Launch.click(document["name"] as String)
            // The message names the document, so a failure shows which row opened the wrong
            // destination; a typeId missing from screens yields null and fails too.
            assertEquals(document["name"].toString(), screens[document["typeId"]], Launch.destination(activity))
            assertTrue(Launch.texts().toString(), document["number"] in Launch.texts())
            if (document["typeId"] != "4bc65562-f571-4220-aa43-d61c983b599a")
                assertTrue(document["name"].toString(), "qr code" in Launch.texts(described = true))
            // Going back and settling returns to the list before the next row is clicked; without
            // it the next name would be looked for on the detail screen.
            activity.onBackPressedDispatcher.onBackPressed()
            Launch.settle()
        }
        val act = rows("acts").first()
        // The act's row is found by a text that starts with its contract number, because that
        // row's text holds more than the number alone.
        Launch.click(Launch.texts().first { it.startsWith(act["contractNumber"] as String) })
        assertEquals(R.id.actDetail, Launch.destination(activity))
        // Only the first service result of the first act is checked, and it too is matched by
        // prefix.
        val service = (act["serviceResults"] as List<Map<String, Any?>>).first()["name"]
        assertTrue(Launch.texts().toString(), Launch.texts().any { it.startsWith(service as String) })
    }

    @Test
    fun theChatShowsTheServersMessagesSendsOneAndShowsTheReplyItsEventStreamAnnounces() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        tapTab(activity, R.id.chat)
        // Every message the server held before the test must appear, not just some of them.
        assertTrue(Launch.texts().toString(), rows("messages").all { it["text"] in Launch.texts() })

        Launch.type("Сообщение", "Добрый день! Нужна справка о составе семьи")
        Launch.click("Send")
        // The sent text must now be a server row whose type is the Long 1; an Int 1 would not
        // compare equal here.
        assertTrue(rows("messages").any { it["text"] == "Добрый день! Нужна справка о составе семьи" && it["type"] == 1L })
        assertTrue(Launch.texts().toString(), "Добрый день! Нужна справка о составе семьи" in Launch.texts())

        // The reply is added on the server side only, so the check after settling passes only if
        // the open chat takes it up without any action by the user.
        server.addChatMessage("Справка готова, заберите её в отделении", true)
        Launch.settle()
        assertTrue(Launch.texts().toString(), "Справка готова, заберите её в отделении" in Launch.texts())
    }

    @Test
    fun theChatTabAsksToSignInWhenSignedOut() {
        val activity = Launch.main(location = 56.86 to 35.9)
        tapTab(activity, R.id.chat)
        // Upper-casing every text makes the match hold whatever case the sign-in prompt is shown
        // in.
        assertTrue(Launch.texts().toString(), "К АВТОРИЗАЦИИ" in Launch.texts().map { it.uppercase() })
    }

    @Test
    @Config(qualifiers = "h2000dp") // the button under the form on one screen
    fun anAppointmentOfTheListIsCancelledOnTheServer() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.open(activity, "appointmentsFragment")
        // single() fails unless the server holds exactly one appointment, which keeps the service
        // lookup below unambiguous.
        val appointment = rows("appointments").single()
        val service = rows("appointmentServices").first { it["id"] == appointment["serviceId"] }["name"] as String
        Launch.click(service)
        assertTrue(Launch.texts().toString(), appointment["number"] in Launch.texts())
        // The cancel button is clicked by its upper-cased label; a label shown in another case
        // would not be found.
        Launch.click(activity.getString(R.string.cancel_appointment).uppercase())
        // Cancelling must both delete the row on the server and drop its service name from the
        // list the screen shows.
        assertTrue(rows("appointments").none { it["id"] == appointment["id"] })
        assertTrue(Launch.texts().toString(), service !in Launch.texts())
    }

    @Test
    @Config(qualifiers = "h2000dp") // the button under the form on one screen
    fun bookingPutsTheChosenFreeTimeOnTheServer() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.open(activity, "appointmentsFragment")
        // The same label opens the booking form here and submits it at the end of the test.
        Launch.click(activity.getString(R.string.to_write).uppercase())
        val free = rows("freeIntervals").first()
        // Both ends of the first free interval are parsed as ISO local date-times, so they can be
        // formatted the way the date picker shows them.
        val (begin, end) = listOf(free["begin"], free["end"]).map { LocalDateTime.parse(it as String) }
        Launch.choose(activity.getString(R.string.service), rows("appointmentServices").first { it["id"] == free["serviceId"] }["name"] as String)
        Launch.choose(activity.getString(R.string.choice_division), rows("appointmentDepartments").first { it["id"] == free["departmentId"] }["name"] as String)
        // The option text is the begin as date and time plus the end as time only; an interval
        // from 09:00 to 09:30 reads as its day in dd.MM.yyyy, then "09:00 – 09:30", joined by an
        // en dash.
        Launch.choose(activity.getString(R.string.select_date), "${begin.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))} – ${end.format(DateTimeFormatter.ofPattern("HH:mm"))}")
        Launch.click(activity.getString(R.string.to_write).uppercase())
        // A booking counts only if service, department and the interval's begin all match the free
        // interval; begin is compared as the raw string the server stored.
        assertTrue(rows("appointments").toString(), rows("appointments").any {
            it["serviceId"] == free["serviceId"] && it["departmentId"] == free["departmentId"] &&
                (it["interval"] as Map<*, *>)["begin"] == free["begin"]
        })
    }

    @Test
    fun theLicenceScreenShowsTheLicence() {
        val activity = Launch.main(location = 56.86 to 35.9)
        Launch.open(activity, "licenseFragment")
        val licence = activity.getString(R.string.license_text)
        // Only the first 40 characters of the licence text are matched by prefix, so a shown text
        // that is longer or differs later still passes.
        assertTrue(Launch.texts().any { it.startsWith(licence.take(40)) })
    }

    private fun tapTab(activity: Activity, id: Int) {
        // The !! fails the test at once if the current screen has no view with that id; settling
        // afterwards lets the navigation finish before the caller reads the screen.
        activity.findViewById<View>(id)!!.performClick()
        Launch.settle()
    }
}
