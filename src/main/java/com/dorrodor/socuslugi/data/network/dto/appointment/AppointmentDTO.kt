package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * One appointment in full: the list item plus where and with whom. The JSON key "object" is a
 * Kotlin keyword, so it is read into obj.
 */
@JsonClass(generateAdapter = true)
data class AppointmentDTO(
	val id: UUID,
	val number: String?,
	val service: ServiceDTO,
	val department: DepartmentDTO,
	val departmentAddress: String?,
	val place: String?,
	val placeAddress: String?,
	val interval: IntervalDTO,
	@Json(name = "object") val obj: String?,
	val acceptant: String?
)
