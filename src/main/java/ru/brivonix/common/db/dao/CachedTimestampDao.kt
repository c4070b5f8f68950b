/*
 * Room DAO for cache timestamps keyed by a string. It reads or deletes one key and upserts a list,
 * where a row that clashes on a unique key replaces the stored one.
 */
package ru.brivonix.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.brivonix.common.domain.CachedTimeStamp

@Dao
interface CachedTimestampDao {

    /**
     * A missing key gives null.
     */
    @Query("SELECT * FROM cache_timstamp WHERE key =:key")
    fun getTimestampByKey(key: String): CachedTimeStamp?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun fetch(regions: List<CachedTimeStamp>)

    /**
     * Deleting a key that isn't stored changes nothing.
     */
    @Query("DELETE FROM cache_timstamp WHERE key =:key")
    fun removeByKey(key: String)
}
