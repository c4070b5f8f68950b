/*
 * Creates a Retrofit proxy for any interface T, using the shared OkHttpClient and the injected
 * Moshi, so that Moshi's adapters apply to every body.
 */
package ru.brivonix.common.di.api_factories

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Singleton
class DataApiFactory @Inject constructor(
    val okHttpClient: OkHttpClient,
    val prefs: SharedPreferences,
    val moshi: Moshi,
) {

    /**
     * Inline and reified so that T::class.java is resolved at each call site; a public inline body
     * may only touch public members, so these fields stay public.
     */
    inline fun <reified T> getApi(): T {
        // Reads api_base_url, which is a different key from the one the auth factories read.
        val basePath = (prefs.getString("api_base_url", null) ?: "https://backend.example/wp/su/")
        val retrofit = Retrofit.Builder()
            .baseUrl(basePath)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    moshi
                )
            )
            .client(okHttpClient)
            .build()
        return retrofit.create(T::class.java)
    }
}
