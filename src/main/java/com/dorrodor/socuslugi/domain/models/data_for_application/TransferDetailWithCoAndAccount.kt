/*
 * Room relation result that loads a TransferDetail together with the credit organization and
 * account whose id matches its foreign keys. It checks the account number against the method and
 * maps the whole result to the network DTO.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import androidx.room.Embedded
import androidx.room.Relation
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TransferDetailDTO

data class TransferDetailWithCoAndAccount(
    @Embedded
    val td: TransferDetail,
    @Relation(
        parentColumn = "creditOrganizationId",
        entityColumn = "id"
    )
    val creditOrganization: CreditOrganization? = null,
    @Relation(
        parentColumn = "accountId",
        entityColumn = "id"
    )
    val account: Account? = null
) {
    val method = td.method

    /**
     * With no account the number is empty, which matches neither pattern, so isValid is false.
     */
    val number = account?.number ?: ""
    val regCard = "\\d{13,19}".toRegex()
    val regBill = "\\d{20}(\\d|/){0,5}".toRegex()

    // Method 5 expects a card number, method 6 an account number
    val isValid: Boolean = ((method?.id == 5 && number.matches(regCard)) || (method?.id == 6 && number.matches(regBill)))

    /**
     * The credit organization id comes from the loaded relation, not from td.creditOrganizationId,
     * so it is null when no row matched.
     */
    fun toTransferDetailDTO(): TransferDetailDTO {
        return TransferDetailDTO(
            td.id.toString(),
            td.citizenId?.toString(),
            creditOrganization?.id?.toString(),
            td.address?.toAddressDTO(),
            method,
            account?.toAccountDTO(creditOrganization)
        )
    }
}
