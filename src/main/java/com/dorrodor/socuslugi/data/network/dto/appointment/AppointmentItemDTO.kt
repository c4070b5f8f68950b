package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Appointment as listed; only number may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class AppointmentItemDTO(
	val id: UUID,
	val number: String?,
	val service: ServiceDTO,
	val department: DepartmentDTO,
	val interval: IntervalDTO
)
