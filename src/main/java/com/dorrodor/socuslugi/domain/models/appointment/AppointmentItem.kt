/*
 * A shorter appointment: id, optional number, service, department and interval.
 */
package com.dorrodor.socuslugi.domain.models.appointment

import java.util.UUID

data class AppointmentItem(
  val id: UUID,
  val number: String? = null,
  val service: Service,
  val department: Department,
  val interval: Interval
)
