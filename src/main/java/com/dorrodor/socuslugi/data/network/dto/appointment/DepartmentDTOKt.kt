package com.dorrodor.socuslugi.data.network.dto.appointment

import com.dorrodor.socuslugi.domain.models.appointment.Department

/**
 * Copies both fields into the domain Department unchanged, so a null name stays null.
 */
fun DepartmentDTO.toDepartment(): Department {
	return Department(
		id = this.id,
		name = this.name
	)
}
