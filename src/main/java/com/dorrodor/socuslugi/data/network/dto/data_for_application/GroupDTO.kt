package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.Group
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * The citizen's group (family) and the citizen's place in it; every field is required.
 */
@JsonClass(generateAdapter = true)
data class GroupDTO(
    val id: String,
    val type: TypeDTO,
    val isBase: Boolean,
    val isBasis: Boolean,
    val relationship: TypeDTO,
    val isCalculation: Boolean
) {
    /**
     * UUID.fromString throws IllegalArgumentException when id is not a UUID string. The other
     * fields pass through as they are.
     */
    fun toGroup() = Group(
        id = UUID.fromString(id),
        type = type,
        isBase = isBase,
        isBasis = isBasis,
        relationship = relationship,
        isCalculation = isCalculation
    )
}
