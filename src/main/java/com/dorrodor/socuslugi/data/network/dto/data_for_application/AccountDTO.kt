/*
 * Holds one account as read from JSON, with every field except id allowed to be null, and turns it
 * into the domain Account.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.Account
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class AccountDTO(
    val id: String,
    val name: String?,
    val number: String?,
    val creditOrganization: CreditOrganizationDTO?,
    val bank: TypeDTO?,
    val isGeneral: Boolean?
) {
    /**
     * UUID.fromString throws IllegalArgumentException when id is not in UUID form. Only the credit
     * organization's id is kept, and bank is passed on unchanged.
     */
    fun toAccount(): Account {
        return Account(
            UUID.fromString(id),
            name,
            number,
            creditOrganization?.toCreditOrganization()?.id,
            bank,
            isGeneral
        )
    }
}
