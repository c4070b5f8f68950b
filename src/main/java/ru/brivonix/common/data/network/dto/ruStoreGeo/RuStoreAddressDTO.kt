/*
 * Holds the parts of one address as nullable strings. The @Json names map JSON keys, so
 * postal_code fills postalCode; a missing key leaves its property null.
 */
package ru.brivonix.common.data.network.dto.ruStoreGeo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RuStoreAddressDTO(
    @Json(name = "building") val building: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "locality") val locality: String?,
    @Json(name = "postal_code") val postalCode: String?,
    @Json(name = "region") val region: String?,
    @Json(name = "street") val street: String?,
    @Json(name = "subregion") val subregion: String?,
)
