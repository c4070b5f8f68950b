/*
 * Holds the storage table name for a citizen's representatives.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

/**
 * Таблица представителей гражданина
 */
object DelegateContract {
    const val TABLE_NAME: String = "delegate"
}
