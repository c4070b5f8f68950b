/*
 * Room access to the services table, keyed by UUID id. It offers batch insert that replaces rows
 * with an existing key, delete by id, and single-row lookup.
 */
package com.dorrodor.socuslugi.data.db.dao.detail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.detail.Service
import java.util.UUID

@Dao
interface ServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Service>)

    @Query("DELETE FROM services WHERE id=:id")
    fun removeById(id: UUID)

    @Query("SELECT * FROM services WHERE id=:id")
    fun getServiceById(id: UUID): Service
}
