/*
 * Represents one payment with its service, optional date and grouped items.
 */
package com.dorrodor.socuslugi.domain.models.detail.payment

import java.time.LocalDateTime

data class Payment(
    val tempId: Int,
    val id: String,
    val service: String,
    val date: LocalDateTime?,
    val groups: List<PaymentGroup>
)
