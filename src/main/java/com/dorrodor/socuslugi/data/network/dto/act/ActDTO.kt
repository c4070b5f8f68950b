/*
 * Holds one act read from JSON as strings; id, actDate and contractDate must be present, while the
 * other fields may be null.
 */
package com.dorrodor.socuslugi.data.network.dto.act

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActDTO(
    val id: String,
    val month: String?,
    val sum: String?,
    val actDate: String,
    val actNumber: String?,
    val contractDate: String,
    val contractNumber: String?,
)
