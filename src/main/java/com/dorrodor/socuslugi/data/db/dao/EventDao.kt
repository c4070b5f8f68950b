package com.dorrodor.socuslugi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.Event
import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {
    @Query("SELECT * FROM events ORDER BY date DESC")
    fun getEvents(): List<Event>

    @Query("SELECT * FROM events ORDER BY date DESC")
    fun getEventsFlow(): Flow<List<Event>>

    /**
     * A String id is used here, while the other DAOs take UUID keys. Null when no row matches.
     */
    @Query("SELECT * FROM events WHERE id = :id LIMIT 1")
    fun getEventById(id: String): Event?

    /**
     * Despite the name, this only writes: events are upserted with REPLACE by id.
     */
    @Insert(entity = Event::class, onConflict = OnConflictStrategy.REPLACE)
    fun fetch(events: List<Event>)

    @Query("DELETE FROM events")
    fun clear()
}
