/*
 * Holds the storage table name for citizens as a compile-time constant.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

/**
 * Таблица граждан
 */
object CitizenContract {
    const val TABLE_NAME: String = "citizen"
}
