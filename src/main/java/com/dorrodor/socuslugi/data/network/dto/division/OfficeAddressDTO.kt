/*
 * Holds one office address from JSON; address and location may be null, isMain may not.
 */
package com.dorrodor.socuslugi.data.network.dto.division

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeAddressDTO(
    val address: String?,
    val location: LocationDTO?,
    val isMain: Boolean
)
