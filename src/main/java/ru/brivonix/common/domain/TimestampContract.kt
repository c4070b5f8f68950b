package ru.brivonix.common.domain

/**
 * Name of the "timestamp" table, shared by code that reads and writes it.
 */
object TimestampContract {
    const val TABLE_NAME = "timestamp"
}
