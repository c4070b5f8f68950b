/*
 * Keeps a per-key last-fetch time in CachedTimestampDao so callers can tell when cached data is
 * stale. save stamps the current time, isShouldFetch compares against a period, and remove forgets
 * the key.
 */
package ru.brivonix.common.data.repositories

import javax.inject.Inject
import kotlin.time.Duration
import ru.dorrodor.base.actions.ITimestampHelper
import ru.brivonix.common.db.dao.CachedTimestampDao
import ru.brivonix.common.domain.CachedTimeStamp

class CTimestampRepository @Inject constructor(
    private val cachedTimestampDao: CachedTimestampDao
): ITimestampHelper {

    override val now: Long
        get() = System.currentTimeMillis()

    override fun isShouldFetch(key: String, period: Duration): Boolean {
        val lastFetch = cachedTimestampDao.getTimestampByKey(key)?.timeStamp
        // A missing key means fetch. The comparison is strict: with a 1 h period, a stamp exactly
        // 1 h old still returns false.
        return lastFetch == null || now - lastFetch > period.inWholeMilliseconds
    }

    override fun save(key: String) {
        cachedTimestampDao.fetch(listOf(CachedTimeStamp(key, now)))
    }

    override fun remove(key: String) {
        return cachedTimestampDao.removeByKey(key)
    }
}
