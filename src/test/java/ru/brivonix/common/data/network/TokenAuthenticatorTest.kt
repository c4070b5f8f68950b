/*
 * Checks the data client's handling of 401 responses. After the server expires access tokens,
 * three concurrent chat loads must all succeed with a single token request, and the stored access
 * token must change. Once the refresh token is no longer accepted, a load must fail and a Logout
 * action must be sent.
 */
package ru.brivonix.common.data.network

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.brivonix.common.CommonLayers
import ru.dorrodor.base.actions.BaseActivityAction
import start.Launch
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenAuthenticatorTest {

    private val app = CommonLayers(StubServer.start(0))

    @After
    fun tearDown() = app.close()

    @Test
    fun refreshesTheTokenOnceOn401AndLogsOutWhenTheRefreshFails() {
        app.server.expireAccessTokens()
        // three calls meet the stale token together: one refresh serves them all
        val loads = Launch.offMain { runBlocking { List(3) { async { app.chat.load() } }.awaitAll() } }
        assertTrue(loads.all { it.isSuccess })
        // tokenCalls counts every connect/token request made through CommonLayers, so 1 means the
        // three 401s shared one refresh.
        assertEquals(1, app.tokenCalls.get())
        assertNotEquals("stub-access-token", app.preferences.accessToken)

        // a refresh token the issuer no longer knows: the call fails and the app logs out
        app.preferences.refreshToken = "stub-refresh-token"
        app.server.expireAccessTokens()
        val failed = Launch.offMain { runBlocking { app.chat.load() } }
        assertTrue(failed.isFailure)
        // first() runs under a timeout, so the test fails instead of hanging if no Logout arrives.
        assertEquals(BaseActivityAction.Logout, runBlocking { withTimeout(30_000) { app.activitySender.action.first() } })
    }
}
