/*
 * Room access to the appeal table, keyed by UUID id. Insert takes a list and replaces any row
 * whose primary key already exists, and single rows can be read or deleted by id.
 */
package com.dorrodor.socuslugi.data.db.dao.detail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.detail.appeal.Appeal
import java.util.UUID

@Dao
interface AppealDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Appeal>)

    @Query("DELETE FROM appeal WHERE id=:id")
    fun removeById(id: UUID)

    @Query("SELECT * FROM appeal WHERE id=:id")
    fun getAppealById(id: UUID): Appeal
}
