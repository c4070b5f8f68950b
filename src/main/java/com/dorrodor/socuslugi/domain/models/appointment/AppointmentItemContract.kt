/*
 * Holds the table name under which appointment items are stored.
 */
package com.dorrodor.socuslugi.domain.models.appointment

object AppointmentItemContract {
  const val TABLE_NAME = "appointment_item"
}
