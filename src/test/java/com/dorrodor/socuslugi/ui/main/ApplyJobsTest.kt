/*
 * Drives MainActivity through the Launch helpers against a StubServer on port 8765, covering a
 * service's passport, the wizard offline, and two full submissions of an application. Expected
 * texts are taken where possible from the server's collections through rows and applicationData.
 * Results are checked by reading what the server stored under "applications". The helpers stack:
 * wizard calls passport signed in, taps the get-service button, picks the first department and
 * moves on, so the submission tests begin at the role step. File pickers are answered by pick.
 */
package com.dorrodor.socuslugi.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import ru.dorrodor.soft.socuslugi.R
import start.Launch
import stubs.server.StubServer

/** A service's passport and the application wizard from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
@Suppress("UNCHECKED_CAST")
class ApplyJobsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which stop()
     * shuts down after it.
     */
    private val server = StubServer.start(8765)

    @After
    fun stop() = server.stop()

    /**
     * The class-level UNCHECKED_CAST suppression covers this cast and the similar casts of nested
     * maps below.
     */
    private fun rows(collection: String) = server.data(collection) as List<Map<String, Any?>>

    /** Opens the services tab and there the first service's passport, as a user does. */
    private fun passport(signed: Boolean): MainActivity {
        val activity = Launch.main(signed = signed, location = 56.86 to 35.9)
        // Selecting the services item switches the bottom navigation to that tab. settle lets it
        // load before the click looks for the first service's name.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.servicesFragment
        Launch.settle()
        Launch.click(rows("servicesToReceive").first()["name"].toString())
        return activity
    }

    /** The wizard's data that the server holds for its services. */
    private fun applicationData() = (server.data("applicationData") as Map<String, Any?>)["default"] as Map<String, Any?>

    /** Opens the wizard from the first service's passport, signed in, and goes on from its first department. */
    private fun wizard(): MainActivity {
        val activity = passport(signed = true)
        Launch.click("ПОЛУЧИТЬ УСЛУГУ")
        // The destination check confirms that a signed-in user reaches the wizard fragment rather
        // than a sign-in prompt.
        assertEquals(R.id.applyFragment, Launch.destination(activity))
        // The department is chosen by the name the server's application data gives for the first
        // one.
        Launch.click((applicationData()["departments"] as List<Map<String, Any?>>).first()["name"].toString())
        Launch.click("Далее")
        return activity
    }

    @Test
    fun thePassportShowsTheServersFrguDataAndGettingTheServiceAsksToSignIn() {
        val activity = passport(signed = false)
        val items = (rows("passports").first()["items"] as List<Map<String, Any?>>).first()
        // The passport must show the name and text of the first item of the server's first
        // passport. Each failure message lists all shown texts.
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf(items["name"], items["text"])))
        Launch.click("ПОЛУЧИТЬ УСЛУГУ")
        assertTrue(Launch.texts().toString(), "Для обращения за услугой требуется авторизация." in Launch.texts())
        Launch.click("К АВТОРИЗАЦИИ")
        assertEquals(R.id.auth, Launch.destination(activity))
    }

    @Test
    fun theWizardOfflineSaysSoInsteadOfStartingEmpty() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        val service = rows("servicesToReceive").first()
        // The network is switched off before Launch.open opens the wizard directly with the id and
        // title arguments, skipping the passport, so the wizard's first load happens offline.
        Launch.setOnline(false)
        Launch.open(activity, "applyFragment", "id" to service["id"], "title" to service["name"])
        assertTrue(Launch.texts().toString(), "Нет подключения к сети." in Launch.texts())
    }

    @Test
    fun theWizardSendsTheApplicationAndAnEmptyAccountNumberKeepsTheRequisitesOpen() {
        val activity = wizard()
        val data = applicationData()
        val department = (data["departments"] as List<Map<String, Any?>>).first()
        Launch.click("Заявитель")
        Launch.click("Далее")
        // The applicant is checked as the one the service is for and keeps the family; no representative step for an applicant.
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf("Шаг 3 Выбор членов семьи", "Иванова Мария Петровна", "Иванов Артём Сергеевич")))
        // A member opened from the list shows his names from the server.
        Launch.click("Иванов Артём Сергеевич")
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf("Иванов", "Артём", "Сергеевич")))
        // Back closes the member's details and returns to the family step. settle lets the
        // transition finish.
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle()
        // Back goes to the role step, and next comes back.
        Launch.click("Назад")
        assertTrue(Launch.texts().toString(), "Шаг 2 Выбор роли" in Launch.texts())
        Launch.click("Далее")
        // Two next taps lead from the role step through the family step to the documents step; an
        // applicant gets no representative step in between.
        Launch.click("Далее")
        // The document type names expected on the documents step are collected from every rubric
        // of the server's application data.
        val types = (data["documentRubrics"] as List<Map<String, Any?>>).flatMap { it["documentTypes"] as List<Map<String, Any?>> }
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf("Шаг 4 Добавление документов") + types.map { it["name"] }))
        // Documents that need a scan keep the step from going on until one is attached.
        assertTrue(Launch.texts().toString(), "Далее" !in Launch.texts())
        attachScans(activity)
        Launch.click("Далее")
        assertTrue(Launch.texts().toString(), "Шаг 5 Заполнение реквизитов" in Launch.texts())
        // "add" opens the form for new requisites, which addReqFragment hosts.
        Launch.click("add")
        for ((field, item) in listOf("Способ оповещения" to "На банковский счёт", "Кредитная организация" to "ПАО Сбербанк", "Получатель" to "Иванова Мария Петровна")) {
            Launch.choose(field, item)
        }
        Launch.click("Далее")
        // The account number is left empty: the form says so and stays open.
        assertTrue(Launch.texts().toString(), "Укажите номер счета" in Launch.texts())
        assertEquals(R.id.addReqFragment, Launch.destination(activity))
        // With the account number typed in, the first next tap leaves the requisites form and the
        // second leaves step 5.
        Launch.type("Номер счёта", "40817810000000000002")
        Launch.click("Далее")
        Launch.click("Далее")
        assertTrue(Launch.texts().toString(), "Шаг 6 Анкетирование" in Launch.texts())
        Launch.click("Иванова Мария Петровна")
        // "Да" needs a document that confirms it (an act's document, from a file) and leads to the income.
        Launch.click("Да")
        Launch.click("Справка о составе семьи")
        Launch.click("ФАЙЛЫ")
        pick(activity, "Справка.pdf")
        Launch.click("Далее")
        Launch.type("Введите число", "25000")
        Launch.click("Сохранить")
        Launch.click("Далее")
        Launch.click("Отправить заявление")
        // The wizard's send must have stored an application on the server, whose fields are then
        // compared with the choices made above.
        val sent = rows("applications").first()
        val answers = (sent["questionnaires"] as List<Map<String, Any?>>).single()["results"].toString()
        // The questionnaire results must hold the entered income and the given document-type id.
        assertTrue(answers, "25000" in answers && "dc000000-0000-4000-8000-000000000003" in answers)
        assertEquals(department["id"], sent["departmentId"])
        assertEquals(rows("servicesToReceive").first()["id"], sent["serviceTypeId"])
        assertTrue(sent.toString(), "40817810000000000002" in sent["transferDetail"].toString())
        assertEquals(2, (sent["documents"] as List<*>).size)
        // Its status shows in the feed once it is pulled for news.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.eventsFragment
        Launch.settle()
        // The feed is pulled so that it fetches news and shows the status of the new application.
        Launch.pull(activity)
        assertTrue(Launch.texts().toString(), "Заявление принято" in Launch.texts())
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aRepresentativeSendsTheApplicationForAFamilyMemberHeAddsWithHisDocumentsAndFiasAddress() {
        val activity = wizard()
        // Choosing the representative role adds a step 4 in which the citizen he applies for is
        // chosen.
        Launch.click("Доверенное лицо")
        Launch.click("Далее")
        Launch.click("add")
        for ((field, value) in listOf("Фамилия" to "Иванов", "Имя" to "Пётр", "Отчество" to "Сергеевич")) Launch.type(field, value)
        Launch.choose("Степень родства с заявителем", "Сын")
        Launch.choose("Гражданство", "Иностранный гражданин")
        // The birth date's calendar opens on today.
        Launch.choose("Дата рождения", "OK")
        // The identity document's dialog: a birth certificate needs only its series and number.
        Launch.touch("Документ, удостоверяющий личность")
        Launch.choose("Тип документа", "Свидетельство о рождении")
        Launch.type("Серия", "I-ОН")
        Launch.type("Номер", "654321")
        Launch.click("Сохранить")
        // The address from the server's FIAS lists: a region, its city, the city's street and house.
        Launch.touch("Адрес проживания")
        Launch.choose("Регион", "Тверская обл.")
        Launch.choose("Город или район", "г. Тверь")
        Launch.choose("Улица", "ул. Советская")
        Launch.choose("Дом", "10")
        Launch.click("Сохранить")
        assertTrue(Launch.texts().toString(), "Тверская обл., г. Тверь, ул. Советская, д. 10" in Launch.texts())
        // The registration page: a document of the registration rubric, from a file.
        Launch.click("Прикрепить файл")
        Launch.choose("Документы", "Страница паспорта с регистрацией")
        Launch.click("Выбрать файл")
        pick(activity, "Регистрация.pdf")
        assertTrue(Launch.texts().toString(), "Страница паспорта с регистрацией" in Launch.texts())
        Launch.click("Сохранить")
        val shown = Launch.texts()
        assertTrue(shown.toString(), "Шаг 3 Выбор членов семьи" in shown && "Сын" in shown)
        // The son's entry is found by splitting each shown text into words and matching the set of
        // his names, so their order in the label does not matter. single fails unless exactly one
        // text matches.
        val son = shown.single { it.split(" ").toSet() == setOf("Иванов", "Пётр", "Сергеевич") }
        // The representative's step: the citizen he applies for.
        Launch.click("Далее")
        assertTrue(Launch.texts().toString(), "Шаг 4 Представитель" in Launch.texts())
        Launch.click(son)
        Launch.click("Далее")
        attachScans(activity)
        Launch.click("Далее")
        // The requisites: the user's account that the server holds.
        Launch.choose("Выбрать реквизиты", "Иванова Мария Петровна, На банковский счёт")
        Launch.click("Далее")
        Launch.click(son)
        Launch.click("Нет")
        Launch.click("Сохранить")
        Launch.click("Далее")
        Launch.click("Отправить заявление")
        val sent = rows("applications").first()
        // Sent by the user for his son: the son is the one the service is for, with his document and address.
        assertEquals("Мария", (sent["delegate"] as Map<String, Any?>)["firstName"])
        val citizen = (sent["citizens"] as List<Map<String, Any?>>).single { it["firstName"] == "Пётр" }
        // The added son must be sent as the citizen the service is based on.
        assertEquals(true, citizen["isBasis"])
        assertTrue(citizen.toString(), "654321" in citizen["passport"].toString() && "г. Тверь" in citizen["address"].toString())
        // The registration scan must be sent linked to the son through citizenId, with the given
        // document type id.
        assertTrue(sent.toString(), (sent["documents"] as List<Map<String, Any?>>).any {
            it["citizenId"] == citizen["id"] && it["typeId"] == "dc000000-0000-4000-8000-000000000014"
        })
    }

    /** Attaches a scan from a file to each document type of the documents step that needs one. */
    private fun attachScans(activity: Activity) {
        // Each of these two document types gets a citizen chosen for it, and then a file through
        // the picker.
        for (document in listOf("Паспорт гражданина РФ", "Свидетельство о рождении")) {
            Launch.click(document)
            Launch.choose("Гражданин", "Иванова Мария Петровна")
            Launch.click("Выбрать документы")
            pick(activity, "$document.pdf")
        }
    }

    /** Answers the document picker that the app opened with a file [name] of the device. */
    private fun pick(activity: Activity, name: String) {
        // The file is written into the activity's cache directory, so the returned Uri points at a
        // file that exists.
        val file = File(activity.cacheDir, name).apply { writeText("scan of $name") }
        // nextStartedActivityForResult takes the intent the app last started for a result. If
        // there is none, no picker was opened and the test fails.
        val started = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no picker opened")
        // receiveResult delivers RESULT_OK with the file's Uri as data to the request that started
        // the picker, and settle lets the app handle it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Launch.settle()
    }
}
