package com.dorrodor.socuslugi.ui.main

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
        tap(rows("servicesToReceive").first()["name"].toString())
        return activity
    }

    private fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.containerFragment).currentDestination?.id

    @Test
    fun thePassportShowsTheServersFrguDataAndGettingTheServiceAsksToSignIn() {
        val activity = passport(signed = false)
        val items = (rows("passports").first()["items"] as List<Map<String, Any?>>).first()
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf(items["name"], items["text"])))
        tap("ПОЛУЧИТЬ УСЛУГУ")
        assertTrue(Launch.texts().toString(), "Для обращения за услугой требуется авторизация." in Launch.texts())
        tap("К АВТОРИЗАЦИИ")
        assertEquals(R.id.auth, destination(activity))
    }

    @Test
    fun theWizardOpensFromThePassportAndStepsThroughTheServersData() {
        val activity = passport(signed = true)
        tap("ПОЛУЧИТЬ УСЛУГУ")
        assertEquals(R.id.applyFragment, destination(activity))
        val data = (server.data("applicationData") as Map<String, Any?>)["default"] as Map<String, Any?>
        tap((data["departments"] as List<Map<String, Any?>>).first()["name"].toString())
        tap("Далее")
        tap("Заявитель")
        tap("Далее")
        // The applicant is checked as the one the service is for; no representative step for an applicant.
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf("Шаг 3 Выбор членов семьи", "Иванова Мария Петровна")))
        tap("Далее")
        val types = (data["documentRubrics"] as List<Map<String, Any?>>).flatMap { it["documentTypes"] as List<Map<String, Any?>> }
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf("Шаг 4 Добавление документов") + types.map { it["name"] }))
        // Documents that need a scan keep the step from going on until one is attached.
        assertTrue(Launch.texts().toString(), "Далее" !in Launch.texts())
        tap(types.first()["name"].toString())
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf("Гражданин", "Выбрать документы")))
    }

    /** Taps what shows [text] in the topmost window that shows it: a view's clickable parent or a Compose node's click action. */
    private fun tap(text: String) {
        val global = WindowManagerGlobal.getInstance()
        val roots = global.viewRootNames.mapNotNull { global.getRootView(it) }.reversed()
        if (roots.none { tapIn(it, text) }) fail("\"$text\" not on screen: ${Launch.texts()}")
        Launch.settle()
    }

    private fun tapIn(view: View, text: String): Boolean = when {
        !view.isShown -> false
        view is RootForTest -> view.measureAndLayoutForTest().let { tapIn(view.semanticsOwner.unmergedRootSemanticsNode, text) }
        view is TextView && view.text.toString() == text ->
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: false
        view is ViewGroup -> (0 until view.childCount).any { tapIn(view.getChildAt(it), text) }
        else -> false
    }

    private fun tapIn(node: SemanticsNode, text: String): Boolean {
        val shown = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (text in shown) {
            val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
            if (click?.action?.invoke() == true) return true
        }
        return node.children.any { tapIn(it, text) }
    }
}
