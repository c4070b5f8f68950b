/*
 * Holds one business-hours entry read from JSON, where only day must be present and non-null.
 */
package com.dorrodor.socuslugi.data.network.dto.division

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessHourDTO(
    val day: Int,
    val begin: String?,
    val end: String?,
    val info: String?,
)
