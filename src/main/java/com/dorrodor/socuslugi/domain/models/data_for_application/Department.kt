/*
 * Department record with a UUID id, a name and a selection flag that starts false.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import java.util.UUID

data class Department(
    val id: UUID,
    val name: String,
    val isChecked: Boolean = false
)
