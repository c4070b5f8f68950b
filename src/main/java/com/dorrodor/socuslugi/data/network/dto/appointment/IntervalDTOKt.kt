/*
 * Copies begin and end unchanged in both directions, so converting from the domain Interval and
 * back keeps both values.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.dorrodor.socuslugi.domain.models.appointment.Interval

fun Interval.toIntervalDTO(): IntervalDTO {
	return IntervalDTO(
		begin = begin,
		end = end
	)
}

fun IntervalDTO.toInterval(): Interval {
	return Interval(
		begin = begin,
		end = end
	)
}
