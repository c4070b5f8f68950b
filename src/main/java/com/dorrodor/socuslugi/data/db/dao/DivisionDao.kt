/*
 * Stores the division list as a plain cache. insert overwrites rows with matching keys, clear
 * empties the table, and getDivisions returns rows in no set order.
 */
package com.dorrodor.socuslugi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.division.Division

@Dao
interface DivisionDao {
    @Query("SELECT * from divisions")
    fun getDivisions(): List<Division>

    @Insert(entity = Division::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Division>)

    @Query("DELETE from divisions")
    fun clear()
}
