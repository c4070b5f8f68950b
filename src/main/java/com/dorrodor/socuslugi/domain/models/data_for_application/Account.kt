/*
 * Holds a bank account for an application and maps it to its network DTO. Only the credit
 * organization's id is stored here, so the caller passes in the organization itself.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.AccountDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import java.util.UUID

data class Account(
    val id: UUID,
    val name: String? = null,
    val number: String? = null,
    val creditOrganizationId: UUID? = null,
    val bank: TypeDTO? = null,
    val isGeneral: Boolean? = null,
) {
    /**
     * A null organization gives a null nested DTO, and the UUID id is sent as a string.
     */
    fun toAccountDTO(creditOrganization: CreditOrganization?): AccountDTO {
        return AccountDTO(
            id = id.toString(),
            name = name,
            number = number,
            creditOrganization = creditOrganization?.toCreditOrganizationDTO(),
            bank = bank,
            isGeneral = isGeneral,
        )
    }
}
