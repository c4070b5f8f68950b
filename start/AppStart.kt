package start

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import com.dorrodor.socuslugi.ui.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.di.AppModule
import ru.dorrodor.soft.socuslugi.R
import stubs.server.StubServer

/**
 * The app's start (README): the stand-in server on the manifest's port 8765, App and MainActivity in
 * Robolectric as the manifest joins them, then the screen that -Dscreen names (a destination id of
 * the graph, -Dargs=key=value,... its arguments) once it has loaded; prints its texts in order and,
 * where Robolectric's native graphics run (-Drobolectric.graphicsMode=NATIVE), saves a screenshot to
 * -Dshot (default target/screen.png). The device is online and, with location allowed, at -Dlocation
 * (default 56.86,35.9: the server's first region); -Dsigned=true starts signed in with the server's seed tokens.
 *
 *     mvn -q test -Dtest=AppStart [-Dscreen=servicesFragment] [-Dsigned=true]
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = StubServer.start(8765)
        try {
            val location = (System.getProperty("location") ?: "56.86,35.9").split(',').map { it.trim().toDouble() }
            val activity = Launch.main(signed = System.getProperty("signed").toBoolean(), location = location[0] to location[1])
            System.getProperty("screen")?.let { screen ->
                val args = System.getProperty("args").orEmpty().split(',').filter { '=' in it }
                    .map { it.substringBefore('=') to it.substringAfter('=') }
                Launch.open(activity, screen, *args.toTypedArray())
            }
            println(Launch.texts().joinToString("\n"))
            Launch.screenshot(activity, File(System.getProperty("shot") ?: "target/screen.png"))?.let {
                println("screenshot: ${it.absolutePath}")
            }
        } finally {
            server.stop()
        }
    }
}

/** Starts and reads the app as a user sees it; the start command and the job tests share it. */
object Launch {
    private var location: Location? = null

    /**
     * Launches MainActivity on an online device at [location] (lat to lon; location allowed), signed in
     * with the stand-in server's seed tokens when [signed], and lets it load.
     */
    fun main(signed: Boolean = false, location: Pair<Double, Double>? = null): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        this.location = location?.let { (lat, lon) ->
            shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; accuracy = 5f }
        }
        if (signed) {
            val preferences = CPreferenceRepository(
                AppModule.provideSharedService(context), AppModule.provideSharedAuth(context),
                kotlinx.coroutines.Dispatchers.IO, AppModule.provideDataStore(context)
            )
            preferences.refreshToken = "stub-refresh-token"
            preferences.accessToken = "stub-access-token"
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    /** Navigates to the destination with the id [name], as the app's own navigate calls do. */
    fun open(activity: Activity, name: String, vararg args: Pair<String, String>) {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        val bundle = Bundle().apply { args.forEach { (key, value) -> putString(key, value) } }
        Navigation.findNavController(activity, R.id.containerFragment).navigate(id, bundle)
        settle()
    }

    /** Runs the main looper until the screen stops changing (network calls run on their own threads). */
    fun settle(timeoutMs: Long = 10_000) {
        val end = System.currentTimeMillis() + timeoutMs
        var last = emptyList<String>()
        var stableSince = System.currentTimeMillis()
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)!!
        while (System.currentTimeMillis() < end) {
            // The device reports its place to whoever listens, as a GPS receiver does.
            location?.let { shadowOf(locationManager).simulateLocation(Location(it).apply { time = System.currentTimeMillis() }) }
            shadowOf(Looper.getMainLooper()).idle()
            val now = texts()
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > 1_000) return
            Thread.sleep(50)
        }
    }

    /** The texts of every shown window (activity, dialogs, pop-ups), views and Compose nodes alike, in order. */
    fun texts(): List<String> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.flatMap { texts(it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }
            ?: node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty())
            .filter { it.isNotBlank() } + node.children.flatMap { texts(it) }

    /** Draws the activity's window into [file]; null where native graphics don't run (legacy graphics draw nothing). */
    fun screenshot(activity: Activity, file: File): File? {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return null
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
