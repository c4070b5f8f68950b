/*
 * Room DAO for regions and their servers. It reads regions joined with their servers as
 * RegionWithServers, or reads each table alone, and upserts or clears each table separately;
 * ClearDbHelper uses the plain reads and upserts to carry both tables across a wipe.
 */
package ru.brivonix.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.brivonix.common.domain.Server
import ru.brivonix.common.domain.region.Region
import ru.brivonix.common.domain.region.RegionWithServers

@Dao
interface RegionDao {

    @Transaction
    @Query("SELECT * FROM regions")
    fun getRegionsFlow(): Flow<List<RegionWithServers>>

    @Transaction
    @Query("SELECT * FROM regions")
    fun getRegionsWithServers(): List<RegionWithServers>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun fetchRegions(regions: List<Region>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun fetchServers(regions: List<Server>)

    @Query("DELETE FROM regions")
    fun clearRegion()

    @Query("DELETE FROM servers")
    fun clearServers()

    @Query("SELECT * FROM servers")
    fun getServers(): List<Server>

    @Query("SELECT * FROM regions")
    fun getRegions(): List<Region>
}
