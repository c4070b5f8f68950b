/*
 * Carries a group type's required integer id and non-null name.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitizenGroupTypeDTO(
    val id: Int,
    val name: String
)
