/*
 * Room DAO for the banners table, offering a Flow that re-emits on each change, a one-shot read,
 * an upsert that replaces on conflict and a full delete.
 */
package ru.brivonix.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.brivonix.common.domain.Banner

@Dao
interface BannerDao {

    @Query("SELECT * FROM banners")
    fun getBannersFlow(): Flow<List<Banner>>

    @Query("SELECT * FROM banners")
    fun getBanners(): List<Banner>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun fetch(users: List<Banner>)

    @Query("DELETE FROM banners")
    fun clear()
}
