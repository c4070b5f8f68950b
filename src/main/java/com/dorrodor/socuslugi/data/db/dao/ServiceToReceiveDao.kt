/*
 * Caches the services to receive as a whole list. insert replaces rows with matching keys, clear
 * empties the table, and reads return rows in no guaranteed order.
 */
package com.dorrodor.socuslugi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.ServiceToReceive

@Dao
interface ServiceToReceiveDao {
    @Query("SELECT * from service_to_receive")
    fun getAllServices(): List<ServiceToReceive>

    @Insert(entity = ServiceToReceive::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(services: List<ServiceToReceive>)

    @Query("DELETE from service_to_receive")
    fun clear()
}
