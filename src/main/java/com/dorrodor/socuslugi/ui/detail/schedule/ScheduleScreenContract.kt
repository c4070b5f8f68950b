/*
 * Holds a single constant, MAX_COUNT_NOTE, set to 300.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

object ScheduleScreenContract {

    val MAX_COUNT_NOTE = 300
}
