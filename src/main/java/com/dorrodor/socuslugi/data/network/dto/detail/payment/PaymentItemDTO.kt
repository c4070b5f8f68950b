/*
 * Payment line item parsed by Moshi; all four values are nullable strings.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentItemDTO(
    val startDate: String?,
    val endDate: String?,
    val accrued: String?,
    val paid: String?
)
