/*
 * Declares a Retrofit call that fetches the banner list under a caller-supplied path prefix, which
 * is inserted without URL encoding.
 */
package ru.brivonix.common.data.network.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

import ru.brivonix.common.data.network.dto.BannerDTO

interface BannerApi {
    @GET("{path}/banners")
    fun getBanners(@Path("path", encoded = true) path: String): Call<List<BannerDTO>>
}
