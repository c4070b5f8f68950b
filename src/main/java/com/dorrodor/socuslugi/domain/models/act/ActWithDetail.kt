/*
 * Room loads an ActDetail and attaches the Act whose id matches the detail's id, or null if no
 * such Act exists.
 */
package com.dorrodor.socuslugi.domain.models.act

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

data class ActWithDetail(
    @Embedded
    val detail: ActDetail,
    @Relation(
        parentColumn = ActDetailContract.ID,
        entityColumn = ActContract.ID
    )
    val act: Act?
){
@Ignore
    val results = detail.serviceResults
}
