package com.dorrodor.socuslugi.data.network.dto.detail.payment

import com.squareup.moshi.JsonClass

/**
 * Both fields are optional, so an empty JSON object parses.
 */
@JsonClass(generateAdapter = true)
data class PaymentGroupDTO(
    val name: String?,
    val items: List<PaymentItemDTO>?
)
