/*
 * Models a credit organization or institution for a transfer detail and converts it to its network
 * DTO, with the UUID sent as a string.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.CreditOrganizationDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import java.util.UUID

/**
 * КО/Учреждение для реквизита
 */
data class CreditOrganization (
    val id: UUID,
    val type: TypeDTO?,
    val name: String?,
    val bik: String?,
    val correspondentAccount: String?
) {
    fun toCreditOrganizationDTO(): CreditOrganizationDTO =
        CreditOrganizationDTO(
            id.toString(),
            type,
            name,
            bik,
            correspondentAccount
        )

    /**
     * A null name yields an empty string rather than "null".
     */
    override fun toString() = name?:""
}
