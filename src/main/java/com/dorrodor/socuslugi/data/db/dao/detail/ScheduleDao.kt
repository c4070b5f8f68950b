/*
 * Room access to the schedule table, where every read and delete filters on userId rather than a
 * row id. A schedule can be observed as a Flow or read once, and the whole table can be cleared.
 */
package com.dorrodor.socuslugi.data.db.dao.detail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.schedule.Schedule
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
interface ScheduleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(schedules: List<Schedule>)

    /**
     * Room runs this query again and emits a new value whenever the schedule table changes.
     */
    @Query("SELECT * FROM schedule WHERE userId=:id")
    fun getScheduleByIdFlow(id: UUID): Flow<Schedule>

    @Query("SELECT * FROM schedule WHERE userId=:id")
    fun getScheduleById(id: UUID): Schedule

    @Query("DELETE FROM schedule WHERE userId=:id")
    fun removeScheduleById(id: UUID)

    @Query("DELETE FROM schedule")
    fun clear()
}
