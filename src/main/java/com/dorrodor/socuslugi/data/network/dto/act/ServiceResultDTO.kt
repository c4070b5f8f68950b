/*
 * Holds one service line of an act as JSON strings; id, date and count are required, and the other
 * fields may be null.
 */
package com.dorrodor.socuslugi.data.network.dto.act

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceResultDTO(
    val id: String,
    val date: String,
    val name: String?,
    val form: String?,
    val measure: String?,
    val count: String,
    val tariff: String?,
    val sum: String?,
    val costs: String?,
)
