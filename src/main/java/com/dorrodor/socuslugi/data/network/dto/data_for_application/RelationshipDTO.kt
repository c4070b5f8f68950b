/*
 * Relationship with a nullable id and name, with a generated Moshi adapter.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelationshipDTO(
    val id: Int?,
    val name: String?,
)
