package com.dorrodor.socuslugi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.frgu.FrguPassport
import java.util.UUID

@Dao
interface FrguDao {
    /**
     * The lookup is by serviceId, not by the row id. Null when no passport is stored.
     */
    @Query("SELECT * FROM frgu WHERE serviceId = :serviceId LIMIT 1")
    fun getServiceById(serviceId: UUID): FrguPassport?

    @Insert(entity = FrguPassport::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<FrguPassport>)

    @Query("DELETE FROM frgu WHERE serviceId = :serviceId")
    fun removeById(serviceId: UUID)
}
