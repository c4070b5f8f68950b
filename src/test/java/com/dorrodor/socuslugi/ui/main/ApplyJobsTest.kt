package com.dorrodor.socuslugi.ui.main

import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/** Jobs 13–14 from the app's start: a service's passport and the application wizard against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
@Suppress("UNCHECKED_CAST")
class ApplyJobsTest {
    private val server = StubServer.start(8765)

    @After
    fun stop() = server.stop()

    private fun rows(collection: String) = server.data(collection) as List<Map<String, Any?>>

    /** Opens the services tab and there the first service's passport, as a user does. */
    private fun passport(signed: Boolean): MainActivity {
        val activity = Launch.main(signed = signed, location = 56.86 to 35.9)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.servicesFragment
        Launch.settle()
        Launch.click(rows("servicesToReceive").first()["name"].toString())
        return activity
    }

    private fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.containerFragment).currentDestination?.id

    @Test
    fun thePassportShowsTheServersFrguDataAndGettingTheServiceAsksToSignIn() {
        val activity = passport(signed = false)
        val items = (rows("passports").first()["items"] as List<Map<String, Any?>>).first()
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf(items["name"], items["text"])))
        Launch.click("ПОЛУЧИТЬ УСЛУГУ")
        assertTrue(Launch.texts().toString(), "Для обращения за услугой требуется авторизация." in Launch.texts())
        Launch.click("К АВТОРИЗАЦИИ")
        assertEquals(R.id.auth, destination(activity))
    }

    @Test
    fun theWizardOpensFromThePassportAndStepsThroughTheServersData() {
        val activity = passport(signed = true)
        Launch.click("ПОЛУЧИТЬ УСЛУГУ")
        assertEquals(R.id.applyFragment, destination(activity))
        val data = (server.data("applicationData") as Map<String, Any?>)["default"] as Map<String, Any?>
        Launch.click((data["departments"] as List<Map<String, Any?>>).first()["name"].toString())
        Launch.click("Далее")
        Launch.click("Заявитель")
        Launch.click("Далее")
        // The applicant is checked as the one the service is for; no representative step for an applicant.
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf("Шаг 3 Выбор членов семьи", "Иванова Мария Петровна")))
        Launch.click("Далее")
        val types = (data["documentRubrics"] as List<Map<String, Any?>>).flatMap { it["documentTypes"] as List<Map<String, Any?>> }
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf("Шаг 4 Добавление документов") + types.map { it["name"] }))
        // Documents that need a scan keep the step from going on until one is attached.
        assertTrue(Launch.texts().toString(), "Далее" !in Launch.texts())
        Launch.click(types.first()["name"].toString())
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf("Гражданин", "Выбрать документы")))
    }
}
