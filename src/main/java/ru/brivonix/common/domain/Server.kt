/*
 * Room entity for one server row; its id is supplied by callers, not generated.
 */
package ru.brivonix.common.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ServerContract.TABLE_NAME)
data class Server(
    @PrimaryKey val id: Int,
    val regionId: Int,
    val name: String,
    val url: String,
    val apiUrl: String
)
