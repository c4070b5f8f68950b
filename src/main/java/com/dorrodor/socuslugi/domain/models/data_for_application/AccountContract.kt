/*
 * Holds the table name under which accounts are stored.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

internal object AccountContract {
    const val TABLE_NAME = "account"
}
