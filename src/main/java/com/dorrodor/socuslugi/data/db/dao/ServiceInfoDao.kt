/*
 * Keeps last_send_message rows by id. The insert overwrites a row with the same id, and the read
 * defaults to id 0, returning null when that row is absent.
 */
package com.dorrodor.socuslugi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.LastSendMessage

@Dao
interface ServiceInfoDao {
    @Query("SELECT * from last_send_message WHERE id = :id")
    fun getLastSendMessage(id: Int = 0): LastSendMessage?

    @Insert(entity = LastSendMessage::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetchLastSendMessage(lastSendMessage: LastSendMessage)
}
