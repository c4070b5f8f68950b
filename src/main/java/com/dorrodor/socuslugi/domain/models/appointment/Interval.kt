package com.dorrodor.socuslugi.domain.models.appointment

import java.time.LocalDateTime

/**
 * The time slot of an appointment, from begin to end.
 */
data class Interval(
  val begin: LocalDateTime,
  val end: LocalDateTime
)
