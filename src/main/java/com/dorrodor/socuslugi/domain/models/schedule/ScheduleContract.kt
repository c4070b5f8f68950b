/*
 * Holds a single constant naming the schedule table.
 */
package com.dorrodor.socuslugi.domain.models.schedule

object ScheduleContract {
    const val TABLE_NAME = "schedule"
}
