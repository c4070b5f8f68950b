/*
 * Names the act table and its id column, and fixes the UUID that marks act-type document items.
 */
package com.dorrodor.socuslugi.domain.models.act

import java.util.UUID

object ActContract{
    const val TABLE_NAME = "act"
    const val ID = "id"
    val ITEM_ACT_TYPE:UUID = UUID.fromString("be70750d-a7d8-48ab-9139-c0495054dd38")
}
