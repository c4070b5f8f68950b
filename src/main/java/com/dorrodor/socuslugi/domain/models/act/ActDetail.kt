/*
 * Stores an act's provider and its list of service results as a Room entity keyed by UUID.
 */
package com.dorrodor.socuslugi.domain.models.act

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = ActDetailContract.TABLE_NAME)
data class ActDetail(
    @PrimaryKey
    val id:UUID,
    val provider:String = "",
    val serviceResults:List<ServiceResult>
){
}
