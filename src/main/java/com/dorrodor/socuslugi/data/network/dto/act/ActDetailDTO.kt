/*
 * Holds an act's detail from JSON: a required id, an optional provider and an optional list of
 * service results.
 */
package com.dorrodor.socuslugi.data.network.dto.act

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActDetailDTO(
    val id: String,
    val provider: String?,
    val serviceResults: List<ServiceResultDTO>?,
)
