/*
 * Holds the act_detail table name and the name of its id column.
 */
package com.dorrodor.socuslugi.domain.models.act

object ActDetailContract{
    const val TABLE_NAME = "act_detail"
    const val ID = "id"
}
