/*
 * Wraps one result's nullable address, read from the JSON key address_details.
 */
package ru.brivonix.common.data.network.dto.ruStoreGeo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RuStoreResultDTO(
    @Json(name = "address_details") val addressDetails: RuStoreAddressDTO?,
)
