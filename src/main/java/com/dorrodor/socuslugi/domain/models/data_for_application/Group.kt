/*
 * Describes a group with its type, relationship and flags, and converts it to the network
 * GroupDTO.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.GroupDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import java.util.UUID

// Группа
data class Group(
    val id: UUID,
    val type: TypeDTO,
    val isBase: Boolean,
    val isBasis: Boolean,
    val relationship: TypeDTO,
    val isCalculation: Boolean,
) {

    /**
     * Copies every field unchanged except id, which becomes its string form; the same TypeDTO
     * objects are reused.
     */
    fun toGroupDTO() = GroupDTO(
        id = id.toString(),
        type = type,
        isBase = isBase,
        isBasis = isBasis,
        relationship = relationship,
        isCalculation = isCalculation
    )
}
