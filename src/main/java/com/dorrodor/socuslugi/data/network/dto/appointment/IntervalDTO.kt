/*
 * Time span of an appointment item, with begin and end both required. Nothing here checks that
 * begin comes before end.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class IntervalDTO(
	val begin: LocalDateTime,
	val end: LocalDateTime
)
