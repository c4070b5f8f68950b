/*
 * Tests runNetworkOperationCached of BaseFeatureRepository through an empty anonymous subclass.
 * The network call is the server's region list, and a fixed one-item list is the stored answer.
 * load saves the regions timestamp on every server success and returns either the server's region
 * names or that fixed list, so each call shows which path answered. The steps depend on their
 * order: the first call writes the timestamp, and the later ones rely on it and on
 * Launch.setOnline.
 */
package ru.dorrodor.base.actions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.brivonix.common.data.network.api.RegionApi
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.di.AppModule
import ru.brivonix.common.di.DaoHiltModule
import start.Launch
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseFeatureRepositoryTest {

    private val server = StubServer.start(0)
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val connectivityManager = AppModule.provideConnectivityManager(context)
    private val appRepository = AppRepository(connectivityManager, AppModule.provideLocationManager(context))
    private val database = DaoHiltModule.provideDatabase(context)
    private val timestamps = CTimestampRepository(DaoHiltModule.provideCachedDao(database))
    /**
     * An empty anonymous subclass is enough to call runNetworkOperationCached.
     */
    private val repository = object : BaseFeatureRepository(appRepository, timestamps) {}
    /**
     * A plain Retrofit client at the server's root, with only a Moshi converter, serves
     * RegionApi's region list.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(RegionApi::class.java)

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    private fun load(isRefresh: Boolean) = runBlocking {
        // onSuccess saves the timestamp that makes a later non-refresh call within the hour answer
        // from onStorage. onStorage reads nothing, and its fixed list marks that the storage path
        // was taken. getOrThrow turns any failure into an exception in the test.
        repository.runNetworkOperationCached(
            isRefresh = isRefresh,
            key = "regions",
            duration = 1.hours,
            call = { api.getRegions("production", false) },
            onSuccess = { response ->
                timestamps.save("regions")
                Result.success(response.body()!!.map { it.name })
            },
            onStorage = { Result.success(listOf("из кэша")) }
        ).getOrThrow()
    }

    @Test
    fun cachedCallAnswersFromTheCacheWhenFreshOrOfflineAndRefreshesWhenOnline() {
        Launch.setOnline(true)
        // The first call must reach the server: its result holds a real region name, not the fixed
        // stored list.
        val fromServer = load(isRefresh = false)
        assertEquals(true, fromServer.contains("Тверская область"))
        // fresh within the hour: the stored data answers
        assertEquals(listOf("из кэша"), load(isRefresh = false))
        // offline even a refresh falls back to storage
        Launch.setOnline(false)
        assertEquals(listOf("из кэша"), load(isRefresh = true))
        // back online a refresh asks the server again
        Launch.setOnline(true)
        // The refresh returns the same list as the first call, so the server answers identically
        // each time.
        assertEquals(fromServer, load(isRefresh = true))
    }
}
