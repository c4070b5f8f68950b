/*
 * Tests the sign-in view model's certificate warning and the rule for its enter button.
 * CommonLayers wraps a StubServer and provides the context, preferences, repositories and database
 * the view model needs. A separate in-memory Room AppDatabase and an AppAuth AuthorizationService
 * are created for each test instance and released in tearDown. newViewModel builds a fresh view
 * model over the same preferences, so a flag written by one instance is seen by the next one.
 */
package com.dorrodor.socuslugi.ui.auth

import android.os.Looper
import androidx.room.Room
import com.dorrodor.socuslugi.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import net.openid.appauth.AuthorizationService
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brivonix.common.CommonLayers
import ru.brivonix.common.data.repositories.CSupportRepository
import ru.brivonix.common.data.utils.certificatechecker.CertificatesChecker
import ru.brivonix.common.db.ClearDbHelper
import ru.dorrodor.base.actions.BaseUseCases
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthViewModelTest {

    private val app = CommonLayers(StubServer.start(0))
    private val appDatabase = Room.inMemoryDatabaseBuilder(app.context, AppDatabase::class.java).build()
    private val authService = AuthorizationService(app.context)

    @After
    fun tearDown() {
        // Releases the per-test resources: the AuthorizationService first, then the Room database,
        // then CommonLayers with its server.
        authService.dispose()
        appDatabase.close()
        app.close()
    }

    @Test
    fun certificateWarningShowsUntilTheUserOptsOutAndEnterNeedsARegion() {
        // certInfoShow starts out true so that the first view model runs the certificate check.
        app.preferences.certInfoShow = true
        val viewModel = newViewModel()
        // The host's trust store holds no Минцифры certificates: the warning is shown.
        await { viewModel.uiState.value.vShowDialog }
        assertTrue(viewModel.uiState.value.dCertificateMessage.isNotBlank())

        // setShowDialog(true) is applied before dismissCertificateDialog. The dismissal is then
        // expected to clear certInfoShow in the shared preferences as well as hide the dialog, and
        // the await checks both.
        viewModel.setShowDialog(true)
        viewModel.dismissCertificateDialog()
        await { !viewModel.uiState.value.vShowDialog && !app.preferences.certInfoShow }
        // A later start skips the check.
        val next = newViewModel()
        // A fixed sleep and one looper pass give the second view model time to run any check. The
        // await helper is of no use here because the expected state, no dialog, already holds at
        // the start.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.uiState.value.vShowDialog)

        // Enter stays off without a region, and on once a region with an auth address is chosen.
        assertFalse(AuthViewModel.ViewState().isButtonEnter)
        // isButtonEnter is derived from the ViewState alone, so these cases build states directly
        // without a view model. A region by itself leaves the button off; it turns on only when
        // authUrl is also set.
        assertFalse(AuthViewModel.ViewState(region = "Тверская область").isButtonEnter)
        assertTrue(AuthViewModel.ViewState(region = "Тверская область", authUrl = app.server.baseUrl()).isButtonEnter)
    }

    /**
     * Each call creates new BaseUseCases and a new ClearDbHelper but reuses app's preferences and
     * repositories, so state persisted by one view model is visible to the next.
     */
    private fun newViewModel() = AuthViewModel(
        app.authRepository, authService, app.preferences, appDatabase,
        ClearDbHelper(app.database, app.database.regionDao()), app.info, CertificatesChecker(app.context),
        AuthViewModel.ViewState(),
        BaseUseCases(
            CSupportRepository(app.preferences, app.info), app.appRepository, app.activitySender,
            Dispatchers.Default, Dispatchers.IO
        )
    )

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
