package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.Department
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * A department that can take the application; id is required, name may be null.
 */
@JsonClass(generateAdapter = true)
data class DepartmentDTO(
    val id: String,
    val name: String?
) {
    /**
     * A null name becomes "", and the department starts unselected.
     */
    fun toDepartment() = Department(
        id = UUID.fromString(id),
        name = name ?: ""
    )
}
