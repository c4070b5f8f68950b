/*
 * Room access to the notification table, keyed by UUID id: batch insert, delete by id, and
 * single-row lookup.
 */
package com.dorrodor.socuslugi.data.db.dao.detail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.detail.Notification
import java.util.UUID

@Dao
interface NotificationDao {

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one inserted, so
     * a repeated id keeps only the latest item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Notification>)

    @Query("DELETE FROM notification WHERE id=:id")
    fun removeById(id: UUID)

    @Query("SELECT * FROM notification WHERE id=:id")
    fun getNotificationById(id: UUID): Notification
}
