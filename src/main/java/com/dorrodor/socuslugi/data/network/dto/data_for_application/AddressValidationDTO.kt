/*
 * Carries a required validity flag and optional text read from JSON.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressValidationDTO(
    val valid: Boolean,
    val text: String?,
)
