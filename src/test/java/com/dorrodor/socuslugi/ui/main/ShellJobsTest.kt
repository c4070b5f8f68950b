package com.dorrodor.socuslugi.ui.main

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Launch
import stubs.server.StubServer

/** Jobs 1–11 and 15 from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class ShellJobsTest {
    private val server = StubServer.start(8765)

    @After
    fun stop() = server.stop()

    @Test
    fun theProfileShowsTheUsersDataFromUserinfo() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.open(activity, "profileFragment")
        val user = server.data("user") as Map<String, Any?>
        assertTrue(Launch.texts().toString(), "${user["given_name"]} ${user["family_name"]}" in Launch.texts())
    }
}
