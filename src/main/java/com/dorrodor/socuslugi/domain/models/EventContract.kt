/*
 * Holds the table name used for stored events.
 */
package com.dorrodor.socuslugi.domain.models

object EventContract{
    const val TABLE_NAME = "events"
}
