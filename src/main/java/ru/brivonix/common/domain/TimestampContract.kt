package ru.brivonix.common.domain

/**
 * Name of the "cache_timstamp" table, shared by code that reads and writes it.
 */
object TimestampContract {
    const val TABLE_NAME = "cache_timstamp"
}
