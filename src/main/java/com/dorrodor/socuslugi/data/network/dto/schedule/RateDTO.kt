/*
 * Rating payload in which rating, objectId and objectTypeId are non-null, while note and
 * serverInstanceId may be null.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateDTO(
    val rating: Int,
    val note: String?,
    val objectId: String,
    val objectTypeId: Int,
    val serverInstanceId: String?
)
