package com.dorrodor.socuslugi.data.network.dto.appointment

import com.dorrodor.socuslugi.domain.models.appointment.AppointmentItem

/**
 * Builds the domain AppointmentItem by copying id and number and converting each nested DTO with
 * its own mapper.
 */
fun AppointmentItemDTO.toAppointment(): AppointmentItem {
	return AppointmentItem(
		id = id,
		number = number,
		service = service.toService(),
		department = department.toDepartment(),
		interval = interval.toInterval()
	)
}
