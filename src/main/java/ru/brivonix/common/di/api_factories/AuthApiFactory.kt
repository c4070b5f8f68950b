/*
 * Builds a RefreshApi client over the injected auth OkHttpClient with a default Moshi converter
 * and a base URL read from SharedPreferences.
 */
package ru.brivonix.common.di.api_factories

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.brivonix.common.data.network.api.RefreshApi

@Singleton
class AuthApiFactory @Inject constructor(
    val okHttpClientAuth: OkHttpClient,
    val prefs: SharedPreferences
) {

    /**
     * Nothing is cached, so each read builds a new Retrofit instance and proxy.
     */
    val api: RefreshApi
        get() {
            // If the key is absent, the built-in URL is used; Retrofit rejects a base URL that
            // does not end in a slash.
            val basePath = (prefs.getString("auth_base_url", null) ?: "https://backend.example/wp/su/")
            val retrofit = Retrofit.Builder()
                .baseUrl(basePath)
                .addConverterFactory(MoshiConverterFactory.create())
                .client(okHttpClientAuth)
                .build()
            return retrofit.create(RefreshApi::class.java)
        }
}
