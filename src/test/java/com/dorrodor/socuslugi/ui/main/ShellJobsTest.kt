/*
 * Drives the app's shell from a cold start under Robolectric against a StubServer: sign-in with
 * region choice, refused sign-in, network and VPN warnings, chat notifications, the profile,
 * sign-out and the update check. installBrowser registers a browser package so that AppAuth can
 * find one. browser then acts as that browser: it runs AuthorizationManagementActivity, fetches
 * the portal page from the server and hands the redirect back to the app. Both helpers must run in
 * that order, around the click that starts the request. Tokens and the auth URL are then read from
 * the App's preferenceRepository.
 */
package com.dorrodor.socuslugi.ui.main

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import androidx.navigation.NavController
import com.dorrodor.socuslugi.data.App
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.dorrodor.soft.socuslugi.R
import start.Launch
import stubs.server.StubServer

/** The shell, sign-in and region, profile and sign-out, mail to support and the update check, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class ShellJobsTest {
    private val server = StubServer.start(8765)

    @After
    fun stop() = server.stop()

    @Test
    fun signingInPicksARegionByItsSearchAndExchangesThePortalsCodeForTokens() {
        // Must come before Launch.main, because the app looks up the browser once the sign-in
        // starts.
        installBrowser()
        val activity = Launch.main()
        Launch.open(activity, "auth")
        Launch.click("ЗАКРЫТЬ")
        Launch.click("Выберите регион")
        Launch.type("Поиск региона", "Калуж")
        // Typing the query must hide regions whose names do not contain it before the wanted one
        // is clicked.
        assertFalse(Launch.texts().toString(), "Тверская область" in Launch.texts())
        Launch.click("Калужская область")
        Launch.click("Войти через Госуслуги")
        browser(activity)

        val preferences = (activity.application as App).preferenceRepository
        val kaluga = (server.data("regions") as List<Map<String, Any?>>).first { it["name"] == "Калужская область" }
        // Choosing a region stores the URL of its first server as the auth base URL, and the
        // exchange then leaves a non-blank access token.
        assertEquals((kaluga["servers"] as List<Map<String, Any?>>)[0]["url"], preferences.authBaseUrl)
        assertTrue(preferences.accessToken.orEmpty().isNotBlank())
    }

    @Test
    fun aRefusedSignInShowsTheAuthErrorWhoseSendWritesToSupportWithTheDeviceDetails() {
        installBrowser()
        val activity = Launch.main(location = 56.86 to 35.9)
        Launch.open(activity, "auth")
        Launch.click("ЗАКРЫТЬ")
        Launch.click("Войти через Госуслуги")
        // The portal's code is refused at the exchange.
        browser(activity) { Uri.parse(it.toString().replace(Regex("code=[^&]*"), "code=refused")) }
        assertTrue(Launch.texts().toString(), activity.getString(R.string.auth_error_message) in Launch.texts())

        Launch.click(activity.getString(R.string.send_message))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Only the region line of the mail body is checked; with this location it names the region
        // the app found by itself.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Регион: Тверская область"))
    }

    @Test
    fun theShellWarnsOfALostConnectionAndOfAVpn() {
        val activity = Launch.main(location = 56.86 to 35.9)
        Launch.setOnline(true, vpn = true)
        Launch.settle()
        assertTrue(Launch.texts().toString(), activity.getString(R.string.attention_vpn) in Launch.texts())
        Launch.setOnline(false)
        Launch.settle()
        assertTrue(Launch.texts().toString(), activity.getString(R.string.no_internet) in Launch.texts())
    }

    @Test
    fun aChatMessageFromTheStreamPostsTheNotificationThatOpensTheChat() {
        // The permission is granted before the app starts, so the notification can be posted on
        // newer API levels.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        server.addChatMessage("Ваше обращение принято", true)
        Launch.settle()
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Ваше обращение принято", notification.extras.getString(Notification.EXTRA_TEXT))
        // The last deep-link id is the final destination the notification opens.
        val opens = shadowOf(notification.contentIntent).savedIntent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!
        assertEquals(R.id.chatFragment, opens.last())
    }

    @Test
    fun theProfileShowsTheUsersDataFromUserinfo() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.open(activity, "profileFragment")
        val user = server.data("user") as Map<String, Any?>
        assertTrue(Launch.texts().toString(), "${user["given_name"]} ${user["family_name"]}" in Launch.texts())
    }

    @Test
    @Config(qualifiers = "h2000dp") // the whole profile on one screen
    fun signingOutThroughThePortalClearsTheSessionAndOpensTheFeed() {
        installBrowser()
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.open(activity, "profileFragment")
        // A row takes a finger on its text: the licence row opens the licence.
        Launch.touch("????????????????: 0")
        assertEquals(R.id.licenseFragment, Launch.destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle()
        // The last row of the profile, "sign out".
        Launch.click("icon", last = true)
        // The portal's configuration is fetched first, off the main thread.
        repeat(10) { if (shadowOf(activity).peekNextStartedActivityForResult() == null) Launch.settle() }
        browser(activity)

        val preferences = (activity.application as App).preferenceRepository
        // Signing out must clear both tokens and leave the app on the events screen.
        assertNull(preferences.accessToken)
        assertNull(preferences.refreshToken)
        assertEquals(R.id.eventsFragment, Launch.destination(activity))
    }

    @Test
    fun aColdStartAsksPlayForAnUpdateAndWithNoStoreGoesOnToTheFeedWithoutAPrompt() {
        val activity = Launch.main(location = 56.86 to 35.9)
        // Play Core was asked and, with no store on the device, answered that its API is not available.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").map { it.msg }.toString(),
            ShadowLog.getLogsForTag("PlayCore").any { "onError(-9)" in it.msg })
        // Drains every started activity, so nothing left in the queue may point to the store's
        // host.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.data?.host == "play.google.com" })
        assertEquals(R.id.eventsFragment, Launch.destination(activity))
    }

    /** The device's browser, which AppAuth looks for before it opens the portal. */
    private fun installBrowser() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // A component to which the browsing intent filter below is attached.
        val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
        packages.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            signatures = arrayOf(Signature("00"))
        })
        // The activity must be declared before an intent filter can be added for it.
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * Plays the browser for the AppAuth request that the app has just started: AppAuth's own
     * activity opens the portal's page, which answers at once with its redirect back to the app.
     */
    private fun browser(activity: Activity, redirected: (Uri) -> Uri = { it }) {
        // Takes the request that the app started for a result; it throws if none was started.
        val started = shadowOf(activity).nextStartedActivityForResult
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started.intent).setup()
        // The page's URL is the data of the activity that the management activity opened, and it
        // is fetched over plain HTTP from the server.
        val page = URL(shadowOf(management.get()).nextStartedActivity.dataString).openConnection() as HttpURLConnection
        // Redirects are not followed, so the portal's Location header can be read and handed back
        // as the app's redirect.
        page.instanceFollowRedirects = false
        val redirect = redirected(Uri.parse(page.getHeaderField("Location")))
        // Pause, new intent, resume: the order in which the redirect reaches the management
        // activity while it waits.
        management.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(activity, redirect)).resume()
        // Feeds the management activity's result back to the app as the result of the original
        // request.
        shadowOf(activity).receiveResult(started.intent, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
        Launch.settle()
    }
}
