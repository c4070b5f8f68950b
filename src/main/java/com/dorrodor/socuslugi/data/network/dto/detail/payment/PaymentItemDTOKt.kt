/*
 * Maps a payment DTO to the domain PaymentItem, parsing each date only when present and putting
 * "-" in place of a missing accrued or paid amount.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.payment

import com.dorrodor.socuslugi.domain.models.detail.payment.PaymentItem
import ru.brivonix.common.toLocalDateTime

fun PaymentItemDTO.toPaymentItem(): PaymentItem {
    return PaymentItem(
        startDate = startDate?.toLocalDateTime(),
        endDate = endDate?.toLocalDateTime(),
        accrued = accrued ?: "-",
        paid = paid ?: "-",
    )
}
