/*
 * Keeps the servers table name in one constant shared by entity and queries.
 */
package ru.brivonix.common.domain

object ServerContract {
    const val TABLE_NAME = "servers"
}
