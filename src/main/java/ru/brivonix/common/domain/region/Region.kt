/*
 * Room entity stored in the regions table, keyed by id, with a name and an integer server list.
 */
package ru.brivonix.common.domain.region

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = RegionContract.TABLE_NAME)
data class Region(
    @PrimaryKey val id: Int,
    val name: String,
    val servers: List<Int>
)
