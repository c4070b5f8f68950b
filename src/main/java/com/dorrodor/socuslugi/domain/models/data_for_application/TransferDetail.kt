/*
 * Room entity for the transfer_detail table, keyed by a UUID, with nullable links to a citizen,
 * credit organization and account, plus an address and method. Non-primitive columns go through
 * DataConverters.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO

import java.util.UUID

@Entity(tableName = "transfer_detail")
@TypeConverters(DataConverters::class)
data class TransferDetail(
    @PrimaryKey
    val id: UUID,

    val citizenId: UUID? = null,
    val creditOrganizationId: UUID? = null,
    val address: Address? = null,
    val method: TypeDTO? = null,

    val accountId: UUID? = null,
)
