/*
 * Holds the table name "services" as one shared compile-time constant.
 */
package com.dorrodor.socuslugi.domain.models.detail

object ServiceContract {
    const val TABLE_NAME = "services"
}
