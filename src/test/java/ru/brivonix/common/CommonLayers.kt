/*
 * Wires the app's data layers by hand from the same module provider functions the app uses:
 * preferences, the auth and data OkHttp clients, the Room database, chat, regions and server-sent
 * events. Everything points at the given StubServer. The init block starts the preference event
 * flows in a private scope, marks the device online and stores the base URLs and tokens, so
 * repositories built afterwards find them in place. close must run after each test: it cancels the
 * scope, closes the database and stops the server.
 */
package ru.brivonix.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import okhttp3.OkHttpClient
import ru.brivonix.common.data.network.TokenAuthenticator
import ru.brivonix.common.data.repositories.CAuthRepository
import ru.brivonix.common.data.repositories.CChatRepository
import ru.brivonix.common.data.repositories.CEventSourceRepository
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.data.repositories.CRegionRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.di.AppModule
import ru.brivonix.common.di.DaoHiltModule
import ru.brivonix.common.di.DataModule
import ru.brivonix.common.di.NetworkingModuleApi
import ru.brivonix.common.di.NetworkingModuleBase
import ru.brivonix.common.di.ServiceModule
import ru.brivonix.common.di.api_factories.AuthApiFactory
import ru.brivonix.common.di.api_factories.DataApiFactory
import start.Launch
import stubs.server.StubServer

/**
 * The shared layers joined as DaggerApp_HiltComponents_SingletonC joins them, signed in to the
 * stand-in server with its seed tokens on its first region's server. Token requests are counted.
 */
class CommonLayers(val server: StubServer) {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * SupervisorJob keeps one failing collector from cancelling the others. This scope carries the
     * preference event collectors and the event-source repository, and close cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val authPreferences = AppModule.provideSharedAuth(context)
    val preferences = CPreferenceRepository(
        AppModule.provideSharedService(context), authPreferences, Dispatchers.IO,
        AppModule.provideDataStore(context)
    )
    /**
     * regionUrl is replaced with the server's base URL, so the region list is fetched from the
     * same server.
     */
    val info = ServiceModule.provideAppInfo(context, context.packageManager)
        .copy(regionUrl = server.baseUrl())
    val tokenCalls = AtomicInteger()
    private val baseClient = NetworkingModuleBase.provideBaseOkHttpClient()
    /**
     * The counting interceptor is added to a copy of the auth client. Only requests whose path
     * ends in connect/token increment tokenCalls, and every request is passed on unchanged.
     */
    private val authClient: OkHttpClient = NetworkingModuleBase.provideAuthOkHttpClient(baseClient, info)
        .newBuilder()
        .addInterceptor { chain ->
            if (chain.request().url.encodedPath.endsWith("connect/token")) tokenCalls.incrementAndGet()
            chain.proceed(chain.request())
        }
        .build()
    val activitySender = DataModule.provideActivitySender()
    val authRepository = CAuthRepository(
        context, NetworkingModuleBase.provideConnectionBuilder(),
        AuthApiFactory(authClient, authPreferences), preferences, info
    )
    /**
     * TokenAuthenticator takes authRepository and activitySender. Both are declared above because
     * properties initialize top to bottom, and a later one would still be null here.
     */
    private val dataClient = NetworkingModuleBase.provideDataOkHttpClient(
        baseClient,
        TokenAuthenticator(authRepository, Dispatchers.Main, preferences, activitySender),
        preferences,
        info
    )
    private val connectivityManager = AppModule.provideConnectivityManager(context)
    val appRepository = DataModule.provideAppRepository(
        connectivityManager, AppModule.provideLocationManager(context)
    )
    val database = DaoHiltModule.provideDatabase(context)
    val timestamps = CTimestampRepository(DaoHiltModule.provideCachedDao(database))
    private val dataApiFactory = DataApiFactory(dataClient, authPreferences, NetworkingModuleBase.provideMoshi())
    val chat = CChatRepository(
        dataApiFactory, DaoHiltModule.provideMessageDao(database), appRepository, timestamps, info
    )
    /**
     * lazy: the region repository and its Retrofit instance are built only by tests that read
     * regions.
     */
    val regions by lazy {
        val retrofit = NetworkingModuleApi.provideRegionRetrofit(authClient, info)
        CRegionRepository(
            NetworkingModuleApi.providesRegionApi(retrofit), NetworkingModuleApi.providesRuStoreGeoApi(retrofit),
            DaoHiltModule.provideRegionDao(database), Dispatchers.IO, database, info, appRepository, timestamps
        )
    }
    /**
     * Also lazy: the repository and its SSE client come into being on first access and live on the
     * shared scope.
     */
    val eventSource by lazy {
        CEventSourceRepository(
            NetworkingModuleBase.provideSseOkHttpClient(baseClient), preferences, appRepository, chat, info, scope
        )
    }

    init {
        // The app's shell collects these events.
        preferences.eventAuth.launchIn(scope)
        preferences.eventAuthUrlChange.launchIn(scope)
        // Reports a Wi-Fi network with internet to the connectivity manager and its callbacks, so
        // repositories that check connectivity go ahead.
        Launch.setOnline(true)
        // Both base URLs hang off the one server, under auth/ and api/1/; the tests compare
        // against these exact strings.
        preferences.authBaseUrl = server.baseUrl() + "auth/"
        preferences.apiBaseUrl = server.baseUrl() + "api/1/"
        preferences.refreshToken = "stub-refresh-token"
        preferences.accessToken = "stub-access-token"
    }

    fun close() {
        scope.cancel()
        database.close()
        server.stop()
    }
}
