/*
 * Holds the table and column names that Message's Room annotations reference, so both use one
 * spelling.
 */
package ru.brivonix.common.domain.chat

object MessageContract {
    const val TABLE_NAME = "message"

    object Columns {
        const val ID = "Id"
        const val TEXT = "Text"
        const val DATE = "Date"
        const val TYPE = "Type"
        const val IS_CHECKED = "is_checked"
    }
}
