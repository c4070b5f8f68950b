/*
 * Starts the whole app under Robolectric and drives it as a user would. AppStart.start is a
 * command-line entry point: it launches MainActivity through Launch.main, navigates to a screen
 * with typed arguments if one is named, prints the visible texts and saves a screenshot. Launch
 * holds the shared helpers. main and settle run the main looper and feed a location fix, while
 * click, touch, type and pull find what the screen shows through placed and then act on it. placed
 * walks every window's views and Compose semantics nodes.
 */
package start

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.dorrodor.socuslugi.data.App
import com.dorrodor.socuslugi.ui.main.MainActivity
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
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
        // The server is stopped in finally, so the port is freed even when the start or the
        // navigation throws.
        val server = StubServer.start(8765)
        try {
            // Read as latitude,longitude: "56.86,35.9" gives 56.86 and 35.9. A value with no
            // comma, or one that is not a number, throws before the app starts.
            val location = (System.getProperty("location") ?: "56.86,35.9").split(',').map { it.trim().toDouble() }
            // System.getProperty gives null when -Dsigned is absent, and Kotlin's
            // String?.toBoolean() turns null into false. Only "true", in any letter case, signs
            // in.
            val activity = Launch.main(signed = System.getProperty("signed").toBoolean(), location = location[0] to location[1])
            System.getProperty("screen")?.let { screen ->
                // Each argument takes the type that the graph declares for it (an int kind, a UUID id).
                val node = Navigation.findNavController(activity, R.id.containerFragment).graph
                    .findNode(activity.resources.getIdentifier(screen, "id", activity.packageName))
                // Entries are split on commas, and those without '=' are dropped; the value keeps
                // everything after the first '='. Example: "kind=2,x" gives only kind with "2".
                val args = System.getProperty("args").orEmpty().split(',').filter { '=' in it }.map {
                    val (key, value) = it.substringBefore('=') to it.substringAfter('=')
                    val type = node?.arguments?.get(key)?.type
                    key to when {
                        type == null -> value
                        // A UUID-typed argument is built with UUID.fromString. Any other declared
                        // type parses the text through its NavType, so an integer type turns "2"
                        // into 2.
                        type.name == UUID::class.java.name -> UUID.fromString(value)
                        else -> type.parseValue(value)
                    }
                }
                // The pairs are spread as varargs; open puts them into a Bundle.
                Launch.open(activity, screen, *args.toTypedArray())
            }
            // One text per line, window by window, each window's texts ordered top to bottom, then
            // left to right.
            println(Launch.texts().joinToString("\n"))
            // screenshot returns null unless graphics are NATIVE, and then nothing is printed.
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
    /**
     * The fix that main sets; settle sends it again on every pass. null means that no location is
     * simulated.
     */
    private var location: Location? = null

    /**
     * Launches MainActivity on an online device at [location] (lat to lon; location allowed), signed in
     * with the stand-in server's seed tokens when [signed], and lets it load.
     */
    fun main(signed: Boolean = false, location: Pair<Double, Double>? = null): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric runs a frame the moment one is asked for, at the same instant, so an endless
        // animation (a progress circle) asks again and again and the looper never idles: frames come
        // every 16 ms of the looper's clock instead, as on a device.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Set before the activity is built, so the app sees an online network from its first
        // check.
        setOnline(true)
        // Permissions are granted only when a location is given; without one, the app has no
        // location permission at all.
        this.location = location?.let { (lat, lon) ->
            shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; accuracy = 5f }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The app waits 5 s for a fix before it looks the region up.
        settle(quietMs = if (location != null) 6_000 else 1_000)
        // As a sign-in through the browser does: the app in the background, the tokens stored off the
        // main thread (the shell takes the sign-in event), then back to the app.
        if (signed) with((context as App).preferenceRepository) {
            controller.pause().stop()
            offMain {
                refreshToken = "stub-refresh-token"
                accessToken = "stub-access-token"
            }
            // restart then resume brings the activity back to the foreground, and settle waits for
            // the signed-in screen to load.
            controller.restart().resume()
            settle()
        }
        return controller.get()
    }

    /** Runs block off the main thread while the main looper keeps running, as on a device. */
    fun <T> offMain(block: () -> T): T {
        // A new single-thread executor for each call; finally shuts it down even when block
        // throws.
        val executor = Executors.newSingleThreadExecutor()
        try {
            val result = executor.submit(block)
            // The thread polls instead of blocking on get, because block may post to the main
            // looper and wait for it, which would hang if the looper stopped.
            while (!result.isDone) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            // get rethrows a failure of block wrapped in an ExecutionException.
            return result.get()
        } finally {
            executor.shutdown()
        }
    }

    /** The device's network: Wi-Fi with internet (through a VPN where [vpn]), or none; the system tells its listeners. */
    fun setOnline(online: Boolean, vpn: Boolean = false) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // When offline, the capabilities stay empty, so no internet capability is reported.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            if (vpn) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        }
        // The capabilities are set on the active network and then pushed to every registered
        // callback, so both code that queries and code that listens see the change. An active
        // network must exist, or the !! throws.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
    }

    /** Navigates to the destination with the id [name], as the app's own navigate calls do. */
    fun open(activity: Activity, name: String, vararg args: Pair<String, Any?>) {
        // getIdentifier returns 0 for a name that is not an id.
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        Navigation.findNavController(activity, R.id.containerFragment).navigate(id, bundleOf(*args))
        settle()
    }

    /** The id of the screen that the app's navigation shows now. */
    fun destination(activity: Activity) = Navigation.findNavController(activity, R.id.containerFragment).currentDestination?.id

    /** Runs the main looper until the screen stops changing (network calls run on their own threads). */
    fun settle(quietMs: Long = 1_000, timeoutMs: Long = 20_000) {
        // The screen counts as settled once texts() has stayed the same for longer than quietMs.
        // After timeoutMs, the loop just ends without an error. Each pass advances the looper's
        // clock by 50 ms and sleeps 50 ms of real time, so with the default 1_000 ms about twenty
        // unchanged passes end the wait.
        val end = System.currentTimeMillis() + timeoutMs
        var last = emptyList<String>()
        var stableSince = System.currentTimeMillis()
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)!!
        // Location(it) copies the stored fix, so each report carries the current time without
        // changing the fix kept in location.
        while (System.currentTimeMillis() < end) {
            // The device reports its place to whoever listens, as a GPS receiver does.
            location?.let { shadowOf(locationManager).simulateLocation(Location(it).apply { time = System.currentTimeMillis() }) }
            // With the 16 ms frame delay that main sets, each 50 ms step runs about three frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val now = texts()
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > quietMs) return
            // The real sleep gives network threads time to finish and post their results.
            Thread.sleep(50)
        }
    }

    /**
     * Taps what reads [text] (or is described so), in the topmost window that shows it, as a finger does:
     * its nearest clickable view or Compose node; with [last], the last of those that read the same.
     */
    fun click(text: String, last: Boolean = false) {
        // described = true lets an icon's content description match as well as text.
        val shown = topmost(text, described = true, last)
        // For a Compose node, the tap is the first OnClick on the node or its ancestors, and
        // failing that the nearest one around it, where nearest throws if none exists. For a view,
        // it is the first clickable view from the match upward, and first() throws when there is
        // none.
        val tap = shown.node?.let { node ->
            generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
                ?: nearest(node) { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        } ?: generateSequence(shown.view) { it.parent as? View }.first { it.isClickable }.let { { it.performClick() } }
        tap()
        settle()
    }

    /** Opens the drop-down that reads [field] (its label) with a finger on it, and chooses [item] in it. */
    fun choose(field: String, item: String) {
        // A touch rather than a click opens the drop-down; the item is then clicked in the pop-up,
        // which topmost searches first.
        touch(field)
        click(item)
    }

    /**
     * Touches what reads [text] with a finger, down and up at its middle: a drop-down's box, or a field
     * that opens a dialog, opens on a touch that ends within it; a click action reaches only the text field inside.
     */
    fun touch(text: String) {
        // described = false, and the label must be a Compose node: node!! throws for a plain view.
        val label = topmost(text, described = false)
        // The centre of the node's bounds in window coordinates, the same space that the window's
        // dispatchTouchEvent uses.
        val at = label.node!!.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        // Down and up share one down time, and each is followed by 50 ms of looper time.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) finger(label.window!!, time, action, at.x, at.y, 50)
        settle()
    }

    /** Sends [window] one finger event of a gesture begun at [down], and runs the main looper for [ms]. */
    private fun finger(window: View, down: Long, action: Int, x: Float, y: Float, ms: Long) {
        // The event's down time is the start of the gesture and its event time is now; metaState
        // is 0.
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        window.dispatchTouchEvent(event)
        // recycle hands the event back to its pool, so it must not be used after this point.
        event.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** What reads [text] in the topmost window that shows it; with [last], the last of those there. */
    private fun topmost(text: String, described: Boolean, last: Boolean = false): Placed =
        placed(described).groupBy { it.window }.values.reversed().firstNotNullOfOrNull { window ->
            window.filter { it.text == text }.let { if (last) it.lastOrNull() else it.firstOrNull() }
        } ?: error("nothing reads \"$text\": ${texts()}")

    /** Pulls the screen down from its upper third by 400 dp, as a finger does to refresh. */
    fun pull(activity: Activity) {
        val root = activity.window.decorView
        // A step is 20 dp in pixels, and twenty moves make up the 400 dp pull.
        val step = 20 * root.resources.displayMetrics.density
        val x = root.width / 2f
        val y = root.height / 3f
        val down = SystemClock.uptimeMillis()
        // Every event shares the down time and is followed by 16 ms of looper time, one frame.
        fun send(action: Int, at: Float) = finger(root, down, action, x, at, 16)
        send(MotionEvent.ACTION_DOWN, y)
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, y + i * step)
        send(MotionEvent.ACTION_UP, y + 20 * step)
        settle()
    }

    /** Types [value] into the text field that reads [field] (its label, hint or text, or the description of its icon), in the topmost window that shows it. */
    fun type(field: String, value: String) {
        val shown = topmost(field, described = true)
        // For Compose, SetText is looked for around the node, since a label or placeholder sits
        // beside the editable text. For a view, the match itself must be a TextView, or the cast
        // throws.
        shown.node?.let { node ->
            nearest(node) { it.config.getOrNull(SemanticsActions.SetText)?.action }(AnnotatedString(value))
        } ?: (shown.view as TextView).setText(value)
        settle()
    }

    /**
     * The first [found] in the node's closest surroundings: a field's label and placeholder, say,
     * stand beside its editable text and its click, not within them.
     */
    private fun <T : Any> nearest(node: SemanticsNode, found: (SemanticsNode) -> T?): T =
        generateSequence(node) { it.parent }.firstNotNullOf { around ->
            generateSequence(listOf(around)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().firstNotNullOfOrNull(found)
        }

    /** The texts of every shown window (activity, dialogs, pop-ups), views and Compose nodes alike, top to bottom; with [described], the descriptions of icons and images too. */
    fun texts(described: Boolean = false): List<String> = placed(described).map { it.text }

    /**
     * at is the top-left corner in window coordinates and is used only for ordering. view or node
     * records where the text came from, and placed fills in window afterwards.
     */
    private class Placed(val at: PointF, val text: String, val view: View? = null, val node: SemanticsNode? = null) {
        var window: View? = null
    }

    /** What the windows show, each window's top to bottom; with [described], the descriptions of icons and images too. */
    private fun placed(described: Boolean = false): List<Placed> {
        val global = WindowManagerGlobal.getInstance()
        // Roots that getRootView cannot return are skipped, and each window's entries are sorted
        // by y, then x.
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.flatMap { root ->
            placed(root, described).onEach { it.window = root }.sortedWith(compareBy({ it.at.y }, { it.at.x }))
        }
    }

    /**
     * Hidden views add nothing. A Compose root first gets measureAndLayoutForTest, then yields its
     * unmerged semantics tree, so each text node appears on its own, followed by the views it
     * hosts. A TextView yields one entry. Other view groups are walked in child order, and other
     * leaves add nothing.
     */
    private fun placed(view: View, described: Boolean): List<Placed> = when {
        // isShown also checks the ancestors, so a hidden parent hides its whole subtree.
        !view.isShown -> emptyList()
        // Robolectric draws no frames, so the layout that a frame would run comes first.
        // Views inside Compose (AndroidView) are the root's own children.
        view is RootForTest -> view.measureAndLayoutForTest().let { placed(view.semanticsOwner.unmergedRootSemanticsNode, described) } +
            (view as ViewGroup).let { root -> (0 until root.childCount).flatMap { placed(root.getChildAt(it), described) } }
        // A TextView gives its text, or its hint when the text is blank, never both, so an empty
        // field with a hint reads as its hint. described has no effect on views.
        view is TextView -> listOf(view.text.toString(), view.hint?.toString().orEmpty()).filter { it.isNotBlank() }.take(1).map { text ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            Placed(PointF(at[0].toFloat(), at[1].toFloat()), text, view = view)
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { placed(view.getChildAt(it), described) }
        else -> emptyList()
    }

    /** Only what is on screen: a node of a list that is scrolled away or not laid out has no bounds. */
    private fun placed(node: SemanticsNode, described: Boolean): List<Placed> {
        // A node with zero width or height adds no text of its own, but its children are still
        // visited.
        val bounds = node.boundsInWindow
        // Per node: the editable text first, then each Text entry, then the content descriptions
        // when described is set. Blank strings are dropped, and each remaining string becomes one
        // Placed at the node's top-left.
        val own = if (bounds.width <= 0f || bounds.height <= 0f) emptyList() else
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty()
                + node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
                + (if (described) node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() else emptyList()))
                .filter { it.isNotBlank() }.map { Placed(PointF(bounds.left, bounds.top), it, node = node) }
        return own + node.children.flatMap { placed(it, described) }
    }

    /** Draws the activity's window into [file]; null where native graphics don't run (legacy graphics draw nothing). */
    fun screenshot(activity: Activity, file: File): File? {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return null
        val root = activity.window.decorView
        // Sized to the decor view's laid-out size; createBitmap throws on a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates the target directory when it is missing, such as target/ for the default path.
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect on the file.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
