/*
 * Caches the list of acts, newest createdDate first. Their details go into their own table one at
 * a time through upsertDetailActs and are read back as ActWithDetail by act id.
 */
package com.dorrodor.socuslugi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dorrodor.socuslugi.domain.models.act.Act
import com.dorrodor.socuslugi.domain.models.act.ActDetail
import com.dorrodor.socuslugi.domain.models.act.ActWithDetail
import java.util.UUID

@Dao
interface ActDao {
    @Transaction
    @Query("SELECT * FROM act ORDER BY createdDate DESC")
    fun getActs(): List<Act>

    /**
     * Null when no row matches the id.
     */
    @Transaction
    @Query("SELECT * FROM act WHERE id=:id LIMIT 1")
    fun getActWithDetailById(id: UUID): ActWithDetail?

    @Insert(entity = Act::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertActs(acts: List<Act>)

    @Insert(entity = ActDetail::class, onConflict = OnConflictStrategy.REPLACE)
    fun upsertDetailActs(act: ActDetail)

    /**
     * Empties only the act table; ActDetail rows written by upsertDetailActs remain until an
     * upsert with the same key overwrites them.
     */
    @Query("DELETE FROM act")
    fun clearActs()
}
