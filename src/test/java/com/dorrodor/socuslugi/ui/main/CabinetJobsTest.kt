package com.dorrodor.socuslugi.ui.main

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dorrodor.soft.socuslugi.R
import start.Launch
import stubs.server.StubServer

/** Jobs 16–24 from the app's start: documents and licence against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class CabinetJobsTest {
    private val server = StubServer.start(8765)

    @After
    fun stop() = server.stop()

    private fun rows(collection: String) = server.data(collection) as List<Map<String, Any?>>

    @Test
    fun theDocumentsScreenListsTheServersDocuments() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.open(activity, "documentsFragment")
        val first = rows("documents").first()["name"]
        assertTrue(Launch.texts().toString(), first in Launch.texts())
    }

    @Test
    fun theLicenceScreenShowsTheLicence() {
        val activity = Launch.main(location = 56.86 to 35.9)
        Launch.open(activity, "licenseFragment")
        val licence = activity.getString(R.string.license_text)
        assertTrue(Launch.texts().any { it.startsWith(licence.take(40)) })
    }
}
