/*
 * Holds one application's status flags, service, citizen group type and optional links such as
 * department and parent; only qType, serviceTypeId, serviceTitle and citizenGroupType lack
 * defaults.
 */
package com.dorrodor.socuslugi.domain.models

import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import java.util.UUID

data class Application(
    val id: Long = 0,
    val isApplicant: Boolean? = null,
    val isDocuments: Boolean = false,
    val isPayment: Boolean = false,
    val isAct: Boolean = false,
    val qType: UUID,
    val serviceTypeId: UUID,
    val serviceTitle: String,
    val citizenGroupType: TypeDTO,
    val transferDetailId: UUID? = null,
    val departmentId: UUID? = null,
    val number: String? = null,
    val isClarification: Boolean = false,
    val parentId: UUID? = null
) {
    /**
     * Set once from citizenGroupType.id at construction and left out of equals, hashCode and
     * toString; copy recomputes it.
     */
    val citizenGroupTypeId: Int = citizenGroupType.id
}
