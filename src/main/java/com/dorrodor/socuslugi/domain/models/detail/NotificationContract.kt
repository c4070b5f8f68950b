/*
 * Holds the table name "notification" as one shared compile-time constant.
 */
package com.dorrodor.socuslugi.domain.models.detail

object NotificationContract {

    const val TABLE_NAME = "notification"
}
