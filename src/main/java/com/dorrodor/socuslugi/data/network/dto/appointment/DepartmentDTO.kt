/*
 * A department as read from JSON, with a required UUID id and an optional name.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DepartmentDTO(
	val id: UUID,
	val name: String?
)
