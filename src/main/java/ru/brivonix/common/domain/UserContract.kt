/*
 * Shares the users table name and the fixed id that User takes by default.
 */
package ru.brivonix.common.domain

object UserContract {
    const val ALWAYS_SINGLE_ID = 0L
    const val TABLE_NAME = "users"
}
