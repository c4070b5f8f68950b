/*
 * A service whose string form is its name, or empty when the name is null.
 */
package com.dorrodor.socuslugi.domain.models.appointment

import java.util.UUID

data class Service(
    val id: UUID,
    val name: String?,
    ) {
    override fun toString(): String {
        return "${name ?: ""}"
    }
}
