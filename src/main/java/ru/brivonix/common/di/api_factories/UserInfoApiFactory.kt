/*
 * Builds a UserInfoApi client over the plain OkHttpClient, taking the same auth_base_url key as
 * AuthApiFactory.
 */
package ru.brivonix.common.di.api_factories

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.brivonix.common.data.network.api.UserInfoApi

@Singleton
class UserInfoApiFactory @Inject constructor(
    val okHttpClient: OkHttpClient,
    val prefs: SharedPreferences,
) {
    fun getApi(): UserInfoApi {
        // A URL saved under auth_base_url redirects both this API and RefreshApi together.
        val basePath = (prefs.getString("auth_base_url", null) ?: "https://backend.example/wp/su/")
        val retrofit = Retrofit.Builder()
            .baseUrl(basePath)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(okHttpClient)
            .build()
        return retrofit.create(UserInfoApi::class.java)
    }
}
