/*
 * Retrofit call listing regions for an environment, with a flag for the extended form.
 */
package ru.brivonix.common.data.network.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import ru.brivonix.common.data.network.dto.RegionDTO

interface RegionApi {
    /**
     * Here environment is URL-encoded, so a slash in it is escaped rather than adding a path
     * segment.
     */
    @GET("{environment}/regions")
    fun getRegions(
        @Path("environment") environment: String,
        @Query("extended") isExtended: Boolean
    ): Call<List<RegionDTO>>
}
