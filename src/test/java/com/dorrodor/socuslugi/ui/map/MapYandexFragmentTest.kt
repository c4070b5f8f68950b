/*
 * Opens the map under Robolectric against a StubServer and checks that the app places a placemark
 * for each division of the region and for each of its offices. It then checks that tapping a
 * placemark opens a DivisionInfoDialog for the division that placemark carries. The expected
 * points are built from the server's rows in the same order the app is expected to place them.
 */
package com.dorrodor.socuslugi.ui.map

import androidx.fragment.app.FragmentActivity
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.dorrodor.soft.socuslugi.R
import start.Launch
import stubs.server.StubServer

/** The map of divisions from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MapYandexFragmentTest {
    private val server = StubServer.start(8765)

    @After
    fun stop() = server.stop()

    @Test
    fun theServersDivisionsArePlacedAndATappedOneOpensItsInfo() {
        val activity = Launch.main(signed = true, location = 56.86 to 35.9)
        Launch.open(activity, "mapYandexFragment")

        // Region server 1 is region 69: a placemark at each of its divisions and at each of their offices.
        @Suppress("UNCHECKED_CAST")
        val offices = (server.data("divisions") as List<Map<String, Any?>>)
            .filter { (it["_region"] as Number).toInt() == 69 }
            .flatMap { listOf(it) + it["addresses"] as List<Map<String, Any?>> }
            .map { (it["location"] as Map<*, *>).let { l -> Point((l["latitude"] as Number).toDouble(), (l["longitude"] as Number).toDouble()) } }
        val mapObjects = activity.mapView().map.mapObjects
        // The points must match the placemarks one for one and in order, so an extra or missing
        // placemark fails.
        assertEquals(offices, mapObjects.placemarks.map { it.geometry })

        val placemark = mapObjects.placemarks.first()
        assertTrue(mapObjects.tap(placemark))
        Launch.settle()
        val dialog = ShadowDialog.getLatestDialog() as DivisionInfoDialog
        // The dialog must hold the very object attached to the placemark, not an equal copy.
        assertSame(placemark.userData, dialog.division)
        assertTrue(dialog.isShowing)
    }

    /**
     * Takes the first child of the group found by R.id.mapview; it throws if that child is not a
     * MapView.
     */
    private fun FragmentActivity.mapView(): MapView =
        requireViewById<android.view.ViewGroup>(R.id.mapview).getChildAt(0) as MapView
}
