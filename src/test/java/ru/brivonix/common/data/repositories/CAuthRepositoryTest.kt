/*
 * Checks that logout delivers an EndSessionRequest whose configuration's end-session endpoint lies
 * under the auth/ base URL that CommonLayers stores.
 */
package ru.brivonix.common.data.repositories

import android.os.Looper
import net.openid.appauth.EndSessionRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brivonix.common.CommonLayers
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CAuthRepositoryTest {

    private val app = CommonLayers(StubServer.start(0))

    @After
    fun tearDown() = app.close()

    @Test
    fun logoutBuildsTheEndSessionRequestFromTheLoopbackIssuer() {
        var request: EndSessionRequest? = null
        // The request arrives through a callback, so it is captured in a local variable and polled
        // below.
        app.authRepository.logout(onComplete = { request = it }, onError = { throw it })
        val deadline = System.currentTimeMillis() + 30_000
        // The main looper is run until the callback fires or the deadline passes. If it never
        // fires, request stays null and the assertion compares against the string null.
        while (request == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(app.server.baseUrl() + "auth/connect/endsession", request?.configuration?.endSessionEndpoint.toString())
    }
}
