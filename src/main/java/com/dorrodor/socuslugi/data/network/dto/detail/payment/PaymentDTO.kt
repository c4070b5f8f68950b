/*
 * Payment record parsed by Moshi; id is the only required field, and the others may be null.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDTO(
    val id: String,
    val service: String?,
    val date: String?,
    val groups: List<PaymentGroupDTO>?
)
