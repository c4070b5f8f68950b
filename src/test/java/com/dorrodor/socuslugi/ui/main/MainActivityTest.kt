/*
 * Starts the whole app under Robolectric against a StubServer and checks the feed, the bottom
 * navigation and the services search. Through BottomNavigationView the test switches between the
 * services, map and events tabs, and on each one expects the destination to change and the
 * server's data to be shown. The services search is then driven through a field found by its icon
 * text.
 */
package com.dorrodor.socuslugi.ui.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dorrodor.soft.socuslugi.R
import start.Launch
import stubs.server.StubServer

/** The app as it starts: App, its Hilt component and MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = StubServer.start(8765)

    @After
    fun stop() = server.stop()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theFeedShowsTheServersEventsAndTheBottomNavigationSwitchesScreens() {
        // Located in the server's first region, which the app finds by itself, and signed in.
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        // The newest event is the one with the greatest date string; the order is chronological
        // only if all dates share one format.
        val newest = (server.data("events") as List<Map<String, Any?>>).maxBy { it["date"].toString() }
        val feed = listOf(newest["title"], newest["subtitle"])
        assertTrue(Launch.texts().containsAll(feed))

        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        val service = (server.data("servicesToReceive") as List<Map<String, Any?>>).first()["name"]
        for ((tab, shown) in listOf(
            R.id.servicesFragment to listOf(service),
            R.id.mapYandexFragment to emptyList(),
            R.id.eventsFragment to feed
        )) {
            navigation.selectedItemId = tab
            Launch.settle()
            assertEquals(tab, Launch.destination(activity))
            assertTrue(Launch.texts().containsAll(shown))
        }
        // The services' search (its field has only the search icon) narrows them to those that hold the query.
        navigation.selectedItemId = R.id.servicesFragment
        Launch.settle()
        Launch.click("search")
        Launch.type("search", "многодетной")
        val services = (server.data("servicesToReceive") as List<Map<String, Any?>>).map { it["name"] }
        // The first service must stay visible, and none of the other services may still be shown
        // once the query is typed.
        assertTrue(Launch.texts().toString(), service in Launch.texts() && services.drop(1).none { it in Launch.texts() })
    }
}
