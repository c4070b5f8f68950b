/*
 * Builds a reverse-geocoding search request with the endpoint, result limit and query text as
 * parameters, defaulting to api/search and one result.
 */
package ru.brivonix.common.data.network.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

import ru.brivonix.common.data.network.dto.ruStoreGeo.RuStoreGeoDTO

interface GeoApi {
    @GET
    fun reverseGeocode(
        @Url url: String = "api/search",
        @Query("api_key") apiKey: String,
        @Query("limit") limit: Int = 1,
        @Query("q") location: String,
    ): Call<RuStoreGeoDTO>
}
