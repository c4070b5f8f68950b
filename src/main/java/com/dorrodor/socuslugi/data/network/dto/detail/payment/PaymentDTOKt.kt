package com.dorrodor.socuslugi.data.network.dto.detail.payment

import com.dorrodor.socuslugi.domain.models.detail.payment.Payment
import ru.brivonix.common.toLocalDateTime

/**
 * tempId is the hash of id, so equal ids give equal values, but different ids may collide.
 */
fun PaymentDTO.toPayment() = Payment(
    tempId=id.hashCode(),
    id=id,
    service=service ?: "-",
    date=date?.toLocalDateTime(),
    groups=groups?.map { it.toPaymentGroup() } ?: emptyList()
)
