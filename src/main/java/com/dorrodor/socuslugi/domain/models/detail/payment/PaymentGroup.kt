/*
 * A named group of payment items whose JSON adapter Moshi generates.
 */
package com.dorrodor.socuslugi.domain.models.detail.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentGroup(
    val name: String,
    val items: List<PaymentItem>
)
