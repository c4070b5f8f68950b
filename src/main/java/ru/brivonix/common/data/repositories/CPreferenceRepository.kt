/*
 * Keeps auth tokens, server URLs, the region and a few service values in two SharedPreferences
 * files. The access token, region and both URLs are also copied into a DataStore so that screens
 * can observe them as Flows. Setters first commit to SharedPreferences and then update the
 * DataStore copy. Changes to the access token and to the auth URL are also sent through conflated
 * channels. clear() resets the DataStore token and removes every key except a fixed set from both
 * files.
 */
package ru.brivonix.common.data.repositories

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
class CPreferenceRepository @Inject constructor(
    private val servicePreference: SharedPreferences,
    private val authPreference: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Keys that clear() skips in both files, so the region, both URLs, the saved app version and
     * the cert flag survive a clear.
     */
    private val notDeletableData = setOf(
        AUTH_BASE_URL,
        API_BASE_URL,
        REGION,
        SAVED_VERSION_APP,
        CERT_INFO_SHOW
    )

    companion object {
        const val AUTH_BASE_URL = "auth_base_url"
        const val API_BASE_URL = "api_base_url"
        const val DEFAULT_URL = "https://mobileapps.example/wp/su/"
        const val REGION = "region"
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val ID_TOKEN = "id_token"
        const val EXPIRES_IN = "expires_in"
        const val NO_APP_VERSION = -1
        const val SAVED_VERSION_APP = "saved_version_app"
        const val CERT_INFO_SHOW = "cert_info_showed"
        const val NOT_DEFINED_REGION_NAME = "Не определен"
        const val DEFAULT_DISPLAY_REGION_NAME = "Регион не определен"
        const val LAST_AUTH_MESSAGE = "last_auth_message"
        const val LAST_LOC_LATITUDE = "last_loc_latitude"
        const val LAST_LOC_LONGITUDE = "last_loc_longitude"
        const val SHARED_SERVICE_NAME = "shared_service_name"
        const val SHARED_LOGIN_NAME = "login"
    }

    /**
     * Because the channel is conflated, only the newest event waits for a collector. With
     * receiveAsFlow, each event goes to one collector only, not to every collector.
     */
    private val _eventAuthUrlChange = Channel<Any>(Channel.CONFLATED)
    val eventAuthUrlChange = _eventAuthUrlChange.receiveAsFlow()

    private val _eventAuth = Channel<String>(Channel.CONFLATED)
    val eventAuth = _eventAuth.receiveAsFlow()

    // The stored region as it is now, or the not-defined name
    val regionOrNotDefined: String get() = region ?: NOT_DEFINED_REGION_NAME

    /**
     * These four flows read only the DataStore copy, so they show a value once the matching setter
     * has written it. An absent key maps to the default shown after the elvis operator.
     */
    val accessTokenFlow: Flow<String> = dataStore.data.map { preference ->
        preference[stringPreferencesKey(ACCESS_TOKEN)] ?: ""
    }

    val regionNameFlow: Flow<String> = dataStore.data.map { preference ->
        preference[stringPreferencesKey(REGION)] ?: DEFAULT_DISPLAY_REGION_NAME
    }

    val authUrlFlow: Flow<String> = dataStore.data.map { preference ->
        preference[stringPreferencesKey(AUTH_BASE_URL)] ?: ""
    }

    val apiUrlFlow: Flow<String> = dataStore.data.map { preference ->
        preference[stringPreferencesKey(API_BASE_URL)] ?: ""
    }

    var accessToken: String?
        get() = authPreference.getString(ACCESS_TOKEN, null)
        set(value) {
            // runBlocking holds the caller until the commit, the event and the DataStore write are
            // all done. The channel is conflated, so send does not wait for a collector of
            // eventAuth; the latest value is kept until one takes it.
            runBlocking {
                authPreference.edit(commit = true) {
                    putString(ACCESS_TOKEN, value)
                }
                withContext(ioDispatcher) {
                    _eventAuth.send(value.orEmpty())
                    storeSetAccessToken(value)
                }
            }
        }

    var refreshToken: String?
        get() = authPreference.getString(REFRESH_TOKEN, null)
        set(value) {
            authPreference.edit(commit = true) {
                putString(REFRESH_TOKEN, value)
            }
        }

    /**
     * The getter never returns null: a missing key reads as 0, and setting null stores 0.
     */
    var expiredInToken: Long?
        get() = authPreference.getLong(EXPIRES_IN, 0)
        set(value) {
            authPreference.edit(commit = true) {
                putLong(EXPIRES_IN, value ?: 0)
            }
        }


    var tokenId: String?
        get() = authPreference.getString(ID_TOKEN, null)
        set(value) {
            authPreference.edit(commit = true) {
                putString(ID_TOKEN, value)
            }
        }

    /**
     * The getter falls back to DEFAULT_URL when the key is missing.
     */
    var authBaseUrl: String?
        get() = authPreference.getString(AUTH_BASE_URL, DEFAULT_URL)
        set(value) {
            runBlocking {
                // Null counts as DEFAULT_URL here. For example, with nothing stored the getter
                // gives DEFAULT_URL, so setting null or DEFAULT_URL writes nothing and sends no
                // event. Setting the URL already stored is likewise skipped.
                if ((value ?: DEFAULT_URL) != authBaseUrl) {
                    // Putting null removes the key, so later reads return DEFAULT_URL, while the
                    // DataStore copy becomes "".
                    authPreference.edit(commit = true) { putString(AUTH_BASE_URL, value) }
                    withContext(ioDispatcher) {
                        _eventAuthUrlChange.send(Any())
                        storeSetAuthUrl(value)
                    }

                }
            }
        }

    var apiBaseUrl: String?
        get() = authPreference.getString(API_BASE_URL, DEFAULT_URL)
        set(value) {
            runBlocking {
                val url = if (value?.last() == '/') value else value?.let { "$it/" }
                authPreference.edit(commit = true) {
                    putString(API_BASE_URL, url)
                }
                // This write runs in the runBlocking context, not on ioDispatcher as the token and
                // auth URL writes do.
                storeSetApiUrl(url)
            }
        }

    /**
     * The value is trimmed on both read and write, so "  North " is stored and returned as
     * "North".
     */
    var region: String?
        get() = authPreference.getString(REGION, null)?.trim()
        set(value) {
            runBlocking {
                val regValue = value?.trim()
                authPreference.edit(commit = true) {
                    putString(REGION, regValue)
                }
                storeSetRegion(regValue)
            }
        }


    var lastAuthMessage: Long?
        get() = servicePreference.getLong(LAST_AUTH_MESSAGE, 0)
        set(value) {
            // apply() writes in the background, unlike the commit = true writes used for the auth
            // values. A null value stores 0.
            servicePreference.edit().putLong(LAST_AUTH_MESSAGE, value ?: 0).apply()
        }

    /**
     * Reads NO_APP_VERSION (-1) until a version has been saved.
     */
    var savedVersionApp: Int
        get() = servicePreference.getInt(SAVED_VERSION_APP, NO_APP_VERSION)
        set(value) {
            servicePreference.edit(commit = true) {
                putInt(SAVED_VERSION_APP, value)
            }
        }

    /**
     * Reads true until false has been stored.
     */
    var certInfoShow: Boolean
        get() = servicePreference.getBoolean(CERT_INFO_SHOW, true)
        set(showed) {
            servicePreference.edit(commit = true) {
                putBoolean(CERT_INFO_SHOW, showed)
            }
        }

    var lastLatitude: Float?
        get() = servicePreference.getFloat(LAST_LOC_LATITUDE, 0f)
        set(value) {
            servicePreference.edit().putFloat(LAST_LOC_LATITUDE, value ?: 0f).apply()
        }

    var lastLongitude: Float?
        get() = servicePreference.getFloat(LAST_LOC_LONGITUDE, 0f)
        set(value) {
            servicePreference.edit().putFloat(LAST_LOC_LONGITUDE, value ?: 0f).apply()
        }

    /**
     * A null value becomes "", the same default that accessTokenFlow uses for a missing key.
     */
    private suspend fun storeSetAccessToken(regionName: String?) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(ACCESS_TOKEN)] = regionName ?: ""
        }
    }

    /**
     * A null value becomes DEFAULT_DISPLAY_REGION_NAME, so regionNameFlow shows the same text for
     * a cleared region as for a missing one.
     */
    private suspend fun storeSetRegion(regionName: String?) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(REGION)] = regionName ?: DEFAULT_DISPLAY_REGION_NAME
        }
    }

    private suspend fun storeSetAuthUrl(regionName: String?) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(AUTH_BASE_URL)] = regionName ?: ""
        }
    }

    private suspend fun storeSetApiUrl(regionName: String?) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(API_BASE_URL)] = regionName ?: ""
        }
    }

    /**
     * Only the DataStore access token is reset; the region and URL copies in DataStore are left as
     * they are. No event is sent on eventAuth, so its collectors are not told of the reset.
     */
    suspend fun clear() {
        storeSetAccessToken(null)
        servicePreference.all?.entries?.forEach { filed ->
            if (!notDeletableData.contains(filed.key)) {
                // Each removal uses its own apply(), so the keys are removed in the background
                // after clear returns.
                servicePreference.edit().remove(filed.key).apply()
            }
        }
        // Tokens, the expiry and the id token are removed here. AUTH_BASE_URL, API_BASE_URL and
        // REGION stay, because they are in notDeletableData.
        authPreference.all?.entries?.forEach { filed ->

            if (!notDeletableData.contains(filed.key)) {
                authPreference.edit().remove(filed.key).apply()
            }
        }
    }

}
