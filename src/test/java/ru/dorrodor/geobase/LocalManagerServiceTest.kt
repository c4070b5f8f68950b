/*
 * Checks that getCurrentLocation fails with GeoErrors.PermissionError until fine location is
 * granted. Once granted and given a 12 m fix and an 80 m fix, it must return the 12 m one. The
 * call blocks, so it runs on a worker thread while the test feeds fixes through the shadow
 * LocationManager and runs the main looper.
 */
package ru.dorrodor.geobase

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalManagerServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)

    /**
     * Every fix has the same place and a current time, so the fixes differ only in accuracy and
     * the result can be told apart by it.
     */
    private fun fix(accuracy: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 55.75
        longitude = 37.62
        this.accuracy = accuracy
        time = System.currentTimeMillis()
    }

    @Test
    fun currentLocationNeedsThePermissionAndKeepsTheFixWithin30m() {
        val service = LocalManagerService(app)
        // Without the permission, the call returns a failure at once instead of waiting.
        assertEquals(GeoErrors.PermissionError, service.getCurrentLocation().exceptionOrNull())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var result: Result<Location>? = null
        // The call blocks for its 5 s wait while the fixes reach it on the main looper.
        val caller = thread { result = service.getCurrentLocation() }
        // A fix sent before the service registers its GPS listener would reach nobody, so the test
        // waits for a listener to appear.
        while (shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty()) {
            Thread.sleep(10)
        }
        shadowOf(locationManager).simulateLocation(fix(12f))
        shadowOf(locationManager).simulateLocation(fix(80f))
        shadowOf(Looper.getMainLooper()).idle()
        caller.join()

        // The later 80 m fix did not replace the 12 m one.
        assertEquals(12f, result!!.getOrThrow().accuracy)
    }
}
