/*
 * Holds a transfer detail as it arrives over the network, with its ids as strings, and converts it
 * to the domain TransferDetail.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetail
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class TransferDetailDTO(
  val id: String,
  val citizenId: String?,
  val creditOrganizationId: String?,
  val address: AddressDTO?,
  val method: TypeDTO?,
  val account: AccountDTO?,
) {
  /**
   * id goes through UUID.fromString, which throws on a malformed string. A null citizenId,
   * creditOrganizationId or account id becomes a new random UUID, so each call gives different
   * values for those fields.
   */
  fun toTransferDetail() =
    TransferDetail(
      UUID.fromString(id),
      citizenId?.let { UUID.fromString(citizenId) } ?: UUID.randomUUID(),
      creditOrganizationId?.let { UUID.fromString(creditOrganizationId) } ?: UUID.randomUUID(),
      address?.toAddress(),
      method,
      account?.toAccount()?.id ?: UUID.randomUUID(),
    )

  companion object {
    const val METHOD_MAIL = 2
    const val METHOD_ADDRESS = 3
    const val METHOD_CARD = 5
    const val METHOD_BILL = 6
    const val METHOD_MAIL_AREA = 7
  }
}
