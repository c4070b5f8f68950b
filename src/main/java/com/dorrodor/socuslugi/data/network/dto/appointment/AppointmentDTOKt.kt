/*
 * Turns a decoded AppointmentDTO into the domain Appointment.
 */
package com.dorrodor.socuslugi.data.network.dto.appointment

import com.dorrodor.socuslugi.domain.models.appointment.Appointment

/**
 * Maps the full wire model to the domain model; nested objects go through their own mappers and
 * the nullable texts pass through unchanged.
 */
fun AppointmentDTO.toAppointment(): Appointment {
	// The required nested objects need no null check here, since the adapter rejects appointments
	// that lack them.
	return Appointment(
		id = id,
		number = number,
		service = service.toService(),
		department = department.toDepartment(),
		departmentAddress = departmentAddress,
		place = place,
		placeAddress = placeAddress,
		interval = interval.toInterval(),
		obj = obj,
		acceptant = acceptant
	)
}
