/*
 * One full appointment: service, department, places with addresses and time interval. The JSON key
 * "object" maps to obj.
 */
package com.dorrodor.socuslugi.domain.models.appointment

import com.squareup.moshi.Json
import java.util.UUID

data class Appointment(
  val id: UUID,
  val number: String?,
  val service: Service,
  val department: Department,
  val departmentAddress: String?,
  val place: String?,
  val placeAddress: String?,
  val interval: Interval,
  @Json(name = "object") val obj: String?,
  val acceptant: String?
)
