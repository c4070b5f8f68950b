/*
 * Declares Retrofit lookups for building an address step by step, each returning a list of
 * AddressTypeDTO. The steps are countries and regions, then cities by region id, streets by parent
 * id, houses by object id, and apartments by house id. The chosen ids then feed getIndex, which
 * returns a postal code, and getFullName, which returns an AddressValidationDTO for the combined
 * parts.
 */
package com.dorrodor.socuslugi.data.network.api

import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressValidationDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FiasApi {

    @GET("mobile/api/v2/fias/countries")
    fun getCountries(): Call<List<com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO>>

    /**
     * term is optional, and Retrofit omits it from the query when it is null.
     */
    @GET("mobile/api/v2/fias/regions")
    fun getRegions(@Query("term") term: String? = null): Call<List<com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO>>

    @GET("mobile/api/v2/fias/cities")
    fun getCities(@Query("regionId") regionId: Int): Call<List<com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO>>

    @GET("mobile/api/v2/fias/streets")
    fun getStreets(@Query("parentId") parentId: Int): Call<List<com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO>>

    @GET("mobile/api/v2/fias/houses")
    fun getHouses(@Query("fiasObjectId") fiasObjectId: Int): Call<List<com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO>>

    @GET("mobile/api/v2/fias/apartmentsrooms")
    fun getApartments(@Query("fiasHouseId") fiasHouseId: Int): Call<List<com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO>>

    /**
     * Either id may be given, and any null one is left out of the query. The response is read as a
     * bare String.
     */
    @GET("mobile/api/v2/fias/postalcode")
    fun getIndex(
        @Query("fiasObjectId") fiasObjectId: Int? = null,
        @Query("fiasHouseId") fiasHouseId: Int? = null
    ): Call<String>

    /**
     * Every parameter is optional and nulls are omitted from the query. City and street each
     * accept either an id or a free-text name parameter.
     */
    @GET("mobile/api/v2/fias/addressfullname")
    fun getFullName(
        @Query("countryOksmId") countryId: Int? = null,
        @Query("postalCode") index: String? = null,
        @Query("regionId") regionId: Int? = null,
        @Query("cityId") cityId: Int? = null,
        @Query("cityNameNotInFias") city: String? = null,
        @Query("streetId") streetId: Int? = null,
        @Query("streetNameNotInFias") street: String? = null,
        @Query("houseId") houseId: Int? = null,
        @Query("apartmentRoomId") apartmentId: Int? = null,
        @Query("additionalInfo") additionalInfo: String? = null
    ): Call<AddressValidationDTO>
}
