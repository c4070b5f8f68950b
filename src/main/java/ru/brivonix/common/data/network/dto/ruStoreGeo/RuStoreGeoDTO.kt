/*
 * Holds a request string and a list of result entries.
 */
package ru.brivonix.common.data.network.dto.ruStoreGeo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RuStoreGeoDTO(
    val request: String?,
    val results: List<RuStoreResultDTO>?,
)
