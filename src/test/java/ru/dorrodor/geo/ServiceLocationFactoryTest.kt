/*
 * Checks that ServiceLocationFactory picks LocalManagerService on a Robolectric device that has
 * neither Google Play services nor HMS Core installed. First it adds the version meta-data that
 * Google's availability check reads, so the check runs through to its answer.
 */
package ru.dorrodor.geo

import com.google.android.gms.common.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dorrodor.geobase.LocalManagerService

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceLocationFactoryTest {

    @Test
    fun withoutGoogleOrHuaweiServicesThePlatformLocationManagerServes() {
        // The meta-data value is read from the library's own google_play_services_version
        // resource, so it equals what the check expects.
        val app = RuntimeEnvironment.getApplication()
        // Google's availability check first reads the meta-data that play-services-basement's
        // manifest adds to the app; the app's manifest does not carry it yet, so it is set here.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putInt("com.google.android.gms.version", app.resources.getInteger(R.integer.google_play_services_version))

        // The host has neither Google Play services nor HMS Core installed.
        val service = ServiceLocationFactory(app).getService()

        // The class name is the failure message, so a wrong pick reports which service was
        // returned.
        assertTrue(service.javaClass.name, service is LocalManagerService)
    }
}
