/*
 * Keeps the payments table name in one shared constant.
 */
package com.dorrodor.socuslugi.domain.models.detail.payment

object PaymentContract {
    const val TABLE_NAME = "payments"
}
