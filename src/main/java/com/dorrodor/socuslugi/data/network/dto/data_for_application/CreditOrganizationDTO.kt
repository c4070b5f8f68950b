/*
 * Holds a credit organization record as received in JSON, where only id is required, and maps it
 * to the domain CreditOrganization.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.CreditOrganization
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class CreditOrganizationDTO(
    val id: String,
    val type: TypeDTO?,
    val name: String?,
    val bik: String?,
    val correspondentAccount: String?
) {
    /**
     * UUID.fromString throws IllegalArgumentException when id is not in UUID form. type is handed
     * over as a TypeDTO without conversion.
     */
    fun toCreditOrganization() = CreditOrganization(
        id = UUID.fromString(id),
        type = type,
        name = name,
        bik = bik,
        correspondentAccount = correspondentAccount
    )

    companion object {
        const val BANK = 1
        const val MAIL = 2
    }
}
