/*
 * Fetches feed events from the data API and keeps the Room table in step, while eventFlow streams
 * that table to observers. loadEvents passes runNetworkOperationCached the events key, a one-hour
 * lifetime, the call, a success handler that rewrites the table and a table reader. It then
 * unwraps the Result with getOrThrow, so callers get either a plain list or an exception.
 */
package com.dorrodor.socuslugi.data.repository

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.EventDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.toEvent
import com.dorrodor.socuslugi.domain.models.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.di.api_factories.DataApiFactory

/**
 * Feed events are fetched over the network and mirrored into the local table, which the feed
 * observes through eventFlow.
 */
class EventRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val database: AppDatabase,
    private val eventDao: EventDao,
    appRepository: AppRepository,
    private val timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {

    /**
     * Emits from the local table, newest first, so it reflects every loadEvents that stored rows.
     */
    val eventFlow: Flow<List<Event>> = eventDao.getEventsFlow()

    /**
     * Throws on failure (the feed wraps the call in runCatching); a fresh cache answers from the
     * table.
     */
    suspend fun loadEvents(isRefresh: Boolean): List<Event> = runNetworkOperationCached(
        isRefresh = isRefresh,
        key = PREFIX_EVENTS,
        duration = LIFE_TIME_CACHED,
        call = { apiFactory.getApi<DataApi>().getEvents() },
        onSuccess = { response ->
            val events = response.body()?.map { it.toEvent() } ?: emptyList()
            database.withTransaction {
                // Clearing, inserting and saving the timestamp share one transaction, so the feed
                // never sees an empty table marked as fresh.
                eventDao.clear()
                // The events converted from the body are inserted. A missing body inserts nothing,
                // so the table and eventFlow end up empty.
                eventDao.fetch(events)
                // Saved under the same key that is passed to runNetworkOperationCached above.
                timestampRepository.save(PREFIX_EVENTS)
            }
            Result.success(events)
        },
        onStorage = {
            Result.success(eventDao.getEvents())
        }
    ).getOrThrow()

    /**
     * events is the single key for the whole feed, and the lifetime is one hour.
     */
    companion object {
        private const val PREFIX_EVENTS = "events"
        private val LIFE_TIME_CACHED = 1L.toDuration(DurationUnit.HOURS)
    }
}
