/*
 * Tests the visit-details view model for a finished visit: its plan list, its rating dialog, and
 * the sending of a rating to the server. Besides RepositoryFixture, the view model needs a
 * CUserRepository. That repository is built over a separate in-memory CommonDatabase, shared auth
 * preferences that point at the fixture server's "auth/" path, and an OkHttpClient that adds the
 * fixture token to every request. The test reads the single "schedules" record from the server,
 * opens the view model on its id and rates the visit. It then checks both the server record and
 * the reloaded state.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.dorrodor.socuslugi.data.repository.RepositoryFixture
import com.dorrodor.socuslugi.data.repository.ScheduleRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.data.repositories.CSupportRepository
import ru.brivonix.common.data.repositories.CUserRepository
import ru.brivonix.common.db.CommonDatabase
import ru.brivonix.common.di.AppModule
import ru.brivonix.common.di.ServiceModule
import ru.brivonix.common.di.api_factories.UserInfoApiFactory
import ru.dorrodor.base.actions.ActivitySender
import ru.dorrodor.base.actions.BaseUseCases

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleViewModelTest {
    private val f = RepositoryFixture()
    private val info = ServiceModule.provideAppInfo(f.context, f.context.packageManager)
    /**
     * allowMainThreadQueries lifts Room's main-thread check, so queries issued while the main
     * looper is pumped do not throw.
     */
    private val commonDb = Room.inMemoryDatabaseBuilder(f.context, CommonDatabase::class.java).allowMainThreadQueries().build()
    /**
     * commit() writes the base URL synchronously, so it is stored before UserInfoApiFactory is
     * created over these preferences.
     */
    private val authPrefs = AppModule.provideSharedAuth(f.context).apply {
        edit().putString(CPreferenceRepository.AUTH_BASE_URL, f.server.baseUrl() + "auth/").commit()
    }
    /**
     * header() replaces any Authorization value already on the request, so every user-info call
     * carries the fixture's token.
     */
    private val userClient = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${RepositoryFixture.TOKEN}").build())
    }.build()
    private val useCases = BaseUseCases(
        CSupportRepository(f.preferences, info), f.appRepository, ActivitySender(), Dispatchers.Default, Dispatchers.IO
    )

    @After
    fun close() {
        commonDb.close()
        f.close()
    }

    @Test
    fun aFinishedVisitShowsItsPlansAndItsRatingReachesTheServer() {
        // single() in serverSchedule fails the test unless the server holds exactly one schedule,
        // and its id is what the view model opens.
        val id = serverSchedule()["id"] as String
        val viewModel = ScheduleViewModel(
            ScheduleRepository(f.apiFactory, f.db, f.db.eventDao(), f.db.scheduleDao(), f.metrics, f.appRepository, f.timestamps, info),
            f.preferences,
            CUserRepository(UserInfoApiFactory(userClient, authPrefs), commonDb.userDao(), commonDb, f.preferences, f.appRepository, f.timestamps),
            SavedStateHandle(mapOf("id" to id)), ScheduleViewModel.ViewState(), useCases
        )
        await { !viewModel.uiState.value.isLoad }
        val state = viewModel.uiState.value
        // The plans are compared through toString, in order, against the texts the server data
        // holds.
        assertEquals(
            listOf("Покупка и доставка продуктов питания", "Влажная уборка жилого помещения"),
            state.dPlans.map { it.toString() }
        )
        // The visit took place and has no rating yet: the rating dialog asks for one.
        assertTrue(state.isShowDialog)

        viewModel.setRating(4)
        viewModel.setRatingNote("Всё сделано вовремя")
        // Waits until the rating has enabled the button and the note is stored in the state, so
        // that estimate sends both.
        await { viewModel.uiState.value.isButtonRatingEditable && viewModel.uiState.value.ratingNote.isNotEmpty() }
        viewModel.estimate()
        // The wait ends once isDialogInit is set and the rating request is no longer loading. Only
        // then are the server fields read.
        await { viewModel.uiState.value.isDialogInit && !viewModel.uiState.value.isRatingLoad }

        // The rating is compared through Number.toLong because the parsed map may hold it as any
        // numeric type.
        assertEquals(4L, (serverSchedule()["rating"] as Number).toLong())
        assertEquals("Всё сделано вовремя", serverSchedule()["ratingNote"])
        // The visit is reloaded after the rating: it is no longer editable.
        await { viewModel.uiState.value.schedule?.rating == 4 }
        // The view model reloads the visit with its rating set, after which isRatingEditable must
        // be false.
        assertFalse(viewModel.uiState.value.isRatingEditable)
    }

    @Suppress("UNCHECKED_CAST")
    private fun serverSchedule() = (f.server.data("schedules") as List<Map<String, Any?>>).single()

    /** Runs the main looper until [done] holds (30 s at most). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
