package com.dorrodor.socuslugi.data.network.dto.detail.payment

import com.dorrodor.socuslugi.domain.models.detail.payment.Payment
import ru.brivonix.common.toLocalDateTime

/**
 * splitUid is the hash of id, so equal ids give equal values, but different ids may collide.
 */
fun PaymentDTO.toPayment() = Payment(
    splitUid=id.hashCode(),
    id=id,
    name=service ?: "-",
    date=date?.toLocalDateTime(),
    groups=groups?.map { it.toPaymentGroup() } ?: emptyList()
)
