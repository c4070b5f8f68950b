/*
 * Holds the table name under which appointments are stored.
 */
package com.dorrodor.socuslugi.domain.models.appointment

object AppointmentContract {
  const val TABLE_NAME = "appointment"

}
