/*
 * Room row keyed by a unique string, so each key holds one Long timestamp.
 */
package ru.brivonix.common.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TimestampContract.TABLE_NAME)
data class CachedTimeStamp(
    @PrimaryKey val key: String,
    val timeStamp: Long,
)
