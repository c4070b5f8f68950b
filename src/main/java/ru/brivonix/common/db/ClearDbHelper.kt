/*
 * Empties the common database but puts its regions and servers back from an in-memory copy inside
 * one transaction, then empties the app database passed in.
 */
package ru.brivonix.common.db

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import javax.inject.Inject
import ru.brivonix.common.db.dao.RegionDao

class ClearDbHelper @Inject constructor(
    private val commonDatabase: CommonDatabase,
    private val regionDao: RegionDao,
) {

    suspend fun clear(appDataBase: RoomDatabase) {
        // Regions and servers survive the wipe of the common database
        with(commonDatabase) {
            val regions = regionDao.getRegions()
            val servers = regionDao.getServers()

            // Both reads must run before this call, because afterwards the lists held in memory
            // are the only copy of those rows.
            clearAllTables()

            withTransaction {
                regionDao.fetchRegions(regions)
                regionDao.fetchServers(servers)
            }
        }

        appDataBase.clearAllTables()
    }
}
