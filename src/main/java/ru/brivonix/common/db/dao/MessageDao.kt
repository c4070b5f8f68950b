/*
 * Room DAO for chat messages, read newest-first as a Flow or a one-shot list, with an upsert and a
 * full delete.
 */
package ru.brivonix.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.brivonix.common.domain.chat.Message

@Dao
interface MessageDao {

    @Query("SELECT * FROM message ORDER BY date DESC")
    fun getAllMessage(): Flow<List<Message>>

    @Query("SELECT * FROM message ORDER BY date DESC")
    fun getAllMessageOnce(): List<Message>

    /**
     * A message whose key already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun fetchMessages(messages: List<Message>)

    @Query("DELETE FROM message")
    fun clear()
}
