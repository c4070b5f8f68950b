/*
 * One payment line with optional start and end dates, and accrued and paid values kept as strings.
 */
package com.dorrodor.socuslugi.domain.models.detail.payment

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class PaymentItem(
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val accrued: String,
    val paid: String
)
