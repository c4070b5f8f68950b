/*
 * Robolectric tests that start the main activity through Launch against a StubServer and drive the
 * UI by clicking visible texts, then compare what the views show with rows read from the server's
 * collections. Expected values come from the same data the app fetches, so fixtures and assertions
 * stay in step. Some tests change that data in place before a pull to act as server updates.
 * Launch.settle or pull lets pending work finish before texts are read.
 */
package com.dorrodor.socuslugi.ui.main

import android.app.DownloadManager
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dorrodor.soft.socuslugi.R
import start.Launch
import stubs.server.StubServer

/** The feed, the screens its items open and the error screen, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
@Suppress("UNCHECKED_CAST")
class FeedJobsTest {
    /**
     * JUnit 4 makes a new instance for each test, so each test starts its own server on port 8765;
     * stopping it after each test frees the port for the next.
     */
    private val server = StubServer.start(8765)

    @After
    fun stop() = server.stop()

    /**
     * The cast checks only that the data is a List; element types go unchecked, hence the
     * suppressed warning on the class.
     */
    private fun rows(collection: String) = server.data(collection) as List<Map<String, Any?>>

    /**
     * first throws if no row has the id, so a missing fixture fails the test here, not at an
     * assertion.
     */
    private fun row(collection: String, id: String) = rows(collection).first { it["id"] == id }

    @Test
    fun eachFeedItemOpensItsScreenWithTheServersData() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        // associateBy keeps the last row when two share an id.
        val events = rows("events").associateBy { it["id"] }
        val news = row("news", "7a000000-0000-4000-8000-000000000001")
        val appeal = row("appeals", "6a000000-0000-4000-8000-000000000001")
        val answer = (appeal["answers"] as List<Map<String, Any?>>).first()
        // Feed item (its subtitle) to what its screen shows of the server's data.
        val screens = mapOf(
            news["subtitle"] to listOf(news["title"], news["text"]),
            events["1a000000-0000-4000-8000-000000000001"]!!["subtitle"] to
                listOf(row("payments", "1a000000-0000-4000-8000-000000000001")["service"]),
            events["2a000000-0000-4000-8000-000000000001"]!!["subtitle"] to
                listOf(((row("services", "2a000000-0000-4000-8000-000000000001")["decisions"] as List<Map<String, Any?>>).first())["text"]),
            events["3a000000-0000-4000-8000-000000000001"]!!["subtitle"] to
                listOf(row("notifications", "3a000000-0000-4000-8000-000000000001")["text"], "Уведомление.pdf"),
            events["4a000000-0000-4000-8000-000000000001"]!!.let { it["subtitle"] to listOf(it["title"], it["division"]) },
            events["5a000000-0000-4000-8000-000000000001"]!!["subtitle"] to
                listOf((row("schedules", "5a000000-0000-4000-8000-000000000001")["socialWorker"] as Map<String, Any?>)["fullName"]),
            events["6a000000-0000-4000-8000-000000000001"]!!["subtitle"] to
                listOf(appeal["subject"], answer["text"], (answer["files"] as List<Map<String, Any?>>).first()["name"]),
        )
        // The appeal's answer is a card the user opens, and its files a list inside it.
        val opens = mapOf(appeal["status"] to listOf("down", activity.getString(R.string.files)))
        // Each item is opened by its subtitle, read, then left with back and settle, so the next
        // click starts from the feed again. mapNotNull keeps only failures, so every item is
        // checked before one assertion reports them all.
        val missing = screens.mapNotNull { (item, shown) ->
            Launch.click(item.toString())
            // Only the appeal's status has extra clicks: "down" to open the answer card, then the
            // files label; other items get an empty list.
            opens[item].orEmpty().forEach { Launch.click(it) }
            // Texts are read before going back, while the item's screen is still shown.
            val texts = Launch.texts()
            activity.onBackPressedDispatcher.onBackPressed()
            Launch.settle()
            // For example, a news screen lacking its title yields "subtitle: [title] not in
            // [...]", listing only what is absent.
            if (texts.containsAll(shown)) null else "$item: ${shown - texts.toSet()} not in $texts"
        }
        assertTrue(missing.joinToString("\n"), missing.isEmpty())
    }

    @Test
    fun aFilterChipLeavesOnlyItsTypeInTheFeed() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        // Both 6L and 6 are tried because a boxed Int never equals a Long under ==, whichever
        // number type the stub data uses.
        val appeal = rows("events").first { it["type"] == 6L || it["type"] == 6 }
        Launch.click(activity.getString(R.string.soc_appeals))
        val texts = Launch.texts()
        assertTrue(texts.toString(), appeal["subtitle"] in texts)
        // Identity (!==) excludes just the appeal row, even if another row is equal to it by
        // value.
        assertFalse(texts.toString(), rows("events").filter { it !== appeal }.any { it["subtitle"] in texts })
    }

    @Test
    fun aPullFetchesNewEventsAndOfflineTheFeedKeepsWhatItHas() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        // The cast lets the test add events the server returns on the next pull. The lock is on
        // the list itself, so it only orders against code that locks the same list.
        val events = rows("events") as MutableList<Map<String, Any?>>
        fun add(title: String) = synchronized(events) {
            // Copies the first event with a fresh id and a new title and puts it at index 0.
            events.add(0, events.first() + mapOf("id" to java.util.UUID.randomUUID().toString(), "title" to title))
        }
        add("Новая выплата")
        Launch.pull(activity)
        assertTrue(Launch.texts().toString(), "Новая выплата" in Launch.texts())

        // A news item that the server no longer has fails to open; the feed keeps its news.
        Launch.open(activity, "newsFragment", "id" to "7a000000-0000-4000-8000-0000000000ff")
        // Going offline before back means the return to the feed and the later pull cannot reach
        // the server, so the feed must keep its cached items and miss the one added now.
        Launch.setOnline(false)
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle()
        add("Выплата без связи")
        Launch.pull(activity)
        val texts = Launch.texts()
        assertTrue(texts.toString(), "Новая выплата" in texts)
        assertTrue(texts.toString(), row("news", "7a000000-0000-4000-8000-000000000001")["subtitle"] in texts)
        assertFalse(texts.toString(), "Выплата без связи" in texts)
    }

    @Test
    fun aNewsTextKeepsItsLinesAndLinksAndAPullShowsItsNewText() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        // Changing the row in place is what the app sees on its next fetch.
        val news = row("news", "7a000000-0000-4000-8000-000000000001") as MutableMap<String, Any?>
        news["text"] = "Приём: пн-пт\n+74822000000"
        Launch.click(news["subtitle"].toString())
        assertTrue(Launch.texts().toString(), "Приём: пн-пт\n+74822000000" in Launch.texts())

        // The anchor should render as plain text with a link span, and the address should become a
        // mailto link.
        news["text"] = "Подробнее <a href=\"https://example.org/news\">на сайте</a> или по support@example.org"
        Launch.pull(activity)
        // Searches every view under the decor view for the exact rendered text.
        val text = activity.window.decorView.allViews.filterIsInstance<TextView>()
            .firstOrNull { it.text.toString() == "Подробнее на сайте или по support@example.org" }
        assertTrue(Launch.texts().toString(), text != null)
        val links = (text!!.text as Spanned).getSpans(0, text.length(), URLSpan::class.java).map { it.url }
        assertTrue(links.toString(), "https://example.org/news" in links && "mailto:support@example.org" in links)
    }

    @Test
    fun aNewsAttachmentDownloadsFromTheServer() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        val news = row("news", "7a000000-0000-4000-8000-000000000001")
        val attachment = (news["attachments"] as List<Map<String, Any?>>).first()
        Launch.click(news["subtitle"].toString())
        Launch.click(attachment["name"].toString())
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Checks request ids 0 and 1 and takes the first that holds a request; firstNotNullOf
        // throws if neither does.
        val uri = shadowOf((0L..1L).firstNotNullOf { downloads.getRequest(it) }).uri.toString()
        assertTrue(uri, uri.startsWith(server.baseUrl()) && uri.endsWith(attachment["url"].toString()))
    }

    @Test
    fun clarifyingADecisionOpensTheWizard() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.click(row("services", "2a000000-0000-4000-8000-000000000002")["status"].toString())
        // The button label is matched in upper case, as the button shows it.
        Launch.click(activity.getString(R.string.clarify).uppercase())
        assertEquals(Launch.texts().toString(), R.id.applyFragment, Launch.destination(activity))
    }

    @Test
    fun theGlobalErrorActionShowsTheErrorAndRepeatGoesBack() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.open(activity, "to_error", "type" to 0, "message" to "Сервер не отвечает")
        assertTrue(Launch.texts().toString(), Launch.texts().containsAll(listOf(activity.getString(R.string.error), "Сервер не отвечает")))
        // !! fails the test at once if the error screen has no refresh button.
        activity.findViewById<View>(R.id.buttonRefresh)!!.performClick()
        Launch.settle()
        assertEquals(R.id.eventsFragment, Launch.destination(activity))
    }
}
