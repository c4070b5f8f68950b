/*
 * Builds the dependencies the repositories share. These are a StubServer, in-memory Room databases
 * for app and common data, timestamp and preference repositories, metrics, and a DataApiFactory.
 * Kotlin runs the property initializers in declaration order, and that order matters: the server
 * must exist before its base URL is written into the auth preferences, and those preferences must
 * exist before they go to CPreferenceRepository and DataApiFactory. Tests create one fixture per
 * instance and call close from @After, which releases both databases and the server.
 */
package com.dorrodor.socuslugi.data.repository

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import ru.brivonix.common.data.network.adapters.LocalDateTimeAdapter
import ru.brivonix.common.data.network.adapters.UUIDAdapter
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository
import ru.brivonix.common.db.CommonDatabase
import ru.brivonix.common.di.AppModule
import ru.brivonix.common.di.api_factories.DataApiFactory
import ru.dorrodor.base.actions.AppRepository
import start.Launch
import stubs.server.StubServer

/**
 * The app's data layer joined as the component joins it, against the stand-in server (signed in
 * with its seed token, region server 1) and in-memory databases.
 */
class RepositoryFixture {
    val server: StubServer = StubServer.start(0)
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets tests query from the test thread without Room's main-thread
     * check.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val commonDb = Room.inMemoryDatabaseBuilder(context, CommonDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Timestamps live in the common database, not in the app's own.
     */
    val timestamps = CTimestampRepository(commonDb.cachedTimestampDao())
    private val connectivityManager = AppModule.provideConnectivityManager(context)
    val appRepository = AppRepository(connectivityManager, AppModule.provideLocationManager(context))

    // As AppModule gives them; the app keeps the API address and the token among the auth ones.
    private val authPrefs = AppModule.provideSharedAuth(context).apply {
        // commit writes synchronously, so the base URL and token are in place before anything
        // built below reads these preferences.
        edit().putString(CPreferenceRepository.API_BASE_URL, server.baseUrl() + "api/1/")
            .putString(CPreferenceRepository.ACCESS_TOKEN, TOKEN).commit()
    }
    val preferences = CPreferenceRepository(
        AppModule.provideSharedService(context), authPrefs, Dispatchers.IO,
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("test_${UUID.randomUUID()}") }
    )
    val metrics = CAppMetricsRepository(preferences)

    // The data client's bearer header and Moshi as NetworkingModuleBase builds them.
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $TOKEN").build())
    }.build()
    private val moshi = Moshi.Builder().add(UUIDAdapter()).add(LocalDateTimeAdapter())
        .addLast(KotlinJsonAdapterFactory()).build()
    val apiFactory = DataApiFactory(client, authPrefs, moshi)

    init {
        // Launch.setOnline is called without an instance, so each new fixture sets online again,
        // and an offline switch from an earlier test does not carry over.
        setOnline(true)
    }

    fun setOnline(online: Boolean) = Launch.setOnline(online)

    /**
     * The databases are closed before the server is stopped.
     */
    fun close() {
        db.close()
        commonDb.close()
        server.stop()
    }

    companion object {
        /**
         * This one value is written to the auth preferences and also sent in the client's header,
         * so both paths authenticate alike.
         */
        const val TOKEN = "stub-access-token"
    }
}
