/*
 * Maps PaymentGroupDTO to PaymentGroup: a null or blank name becomes "-", and null items become an
 * empty list.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.payment

import com.dorrodor.socuslugi.domain.models.detail.payment.PaymentGroup

fun PaymentGroupDTO.toPaymentGroup() = PaymentGroup(
    name= when {
        name.isNullOrBlank() -> "-"
        else -> name
    },
    items= items?.map { it.toPaymentItem() } ?: emptyList()
)
