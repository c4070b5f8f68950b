/*
 * Holds a new appointment's data; service, department and interval are required, while goal and
 * phone may be null.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewAppointmentDTO(
    val serviceId: String,
    val departmentId: String,
    val interval: IntervalDTO,
    val goal: String?,
    val phone: String?
)
