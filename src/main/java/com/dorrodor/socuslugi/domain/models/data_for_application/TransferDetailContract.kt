/*
 * Holds the transfer_detail table name as a constant, matching the entity's tableName.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

object TransferDetailContract {
    const val TABLE_NAME = "transfer_detail"
}
