/*
 * Expands one citizen's transfer details into per-detail pairs, keeping list order.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

data class CitizenWithTransferDetails(
    val citizen: Citizen,
    val tds: List<TransferDetailWithCoAndAccount>
) {
    val items = tds.map { CitizenWithTransferDetail(citizen, it) }
}
