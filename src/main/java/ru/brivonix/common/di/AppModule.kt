/*
 * Supplies app-wide Android objects for injection: two private SharedPreferences files told apart
 * by qualifiers, one Preferences DataStore, the content resolver and four system services. Every
 * provider takes the application context, so none of them is built from an activity context. The
 * module is a Kotlin object, so the factory classes reach these providers through
 * AppModule.INSTANCE.
 */
package ru.brivonix.common.di

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Qualifier
import javax.inject.Singleton
import ru.brivonix.common.data.repositories.CPreferenceRepository

@Module
object AppModule {

    /**
     * Unscoped: each injection opens the file again; Android keeps one instance per file name.
     */
    @ServicePreference
    @Provides
    fun provideSharedService(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(CPreferenceRepository.SHARED_SERVICE_NAME, Context.MODE_PRIVATE)

    /**
     * Holds the tokens, the region and the server URLs that the API factories read.
     */
    @AuthPreference
    @Provides
    fun provideSharedAuth(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(CPreferenceRepository.SHARED_LOGIN_NAME, Context.MODE_PRIVATE)

    /**
     * Singleton: DataStore allows only one active instance per file.
     */
    @Singleton
    @Provides
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create {
            // Resolves to a file named from DATA_STORE_NAME under the app's files directory;
            // changing the name opens a new, empty store and leaves the old values behind.
            context.preferencesDataStoreFile(DATA_STORE_NAME)
        }

    /**
     * Here and in the three providers below, the non-null cast throws at once if getSystemService
     * returns null, instead of handing out null.
     */
    @Singleton
    @Provides
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Singleton
    @Provides
    fun provideContentResolver(@ApplicationContext context: Context): ContentResolver =
        context.contentResolver

    @Singleton
    @Provides
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Singleton
    @Provides
    fun provideLocationManager(@ApplicationContext context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Singleton
    @Provides
    fun provideDownloadManager(@ApplicationContext context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    private const val DATA_STORE_NAME = "common_preferences"

    /**
     * Both SharedPreferences bindings share one type, so an injection site must carry the same
     * qualifier to get the matching file; an unqualified SharedPreferences request matches
     * neither.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ServicePreference

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthPreference
}
