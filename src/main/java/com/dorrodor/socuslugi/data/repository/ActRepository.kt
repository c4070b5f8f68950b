/*
 * Loads the list of acts and one act's detail through runNetworkOperationCached. Each call gives
 * it a cache key, a one-hour lifetime, the API call, a handler for the server response and a
 * reader of the Room tables. Both handlers write inside a database transaction and save the key's
 * timestamp with timestampRepository. That same instance is also given to the base class.
 */
package com.dorrodor.socuslugi.data.repository

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.ActDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.act.toAct
import com.dorrodor.socuslugi.data.network.dto.act.toActDetail
import com.dorrodor.socuslugi.domain.models.act.Act
import com.dorrodor.socuslugi.domain.models.act.ActWithDetail
import java.util.UUID
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.di.api_factories.DataApiFactory

/**
 * Acts of provided services: the list joins the documents screen, the detail opens one act.
 */
class ActRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val database: AppDatabase,
    private val actDao: ActDao,
    appRepository: AppRepository,
    private val timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {

    /**
     * The whole server range is asked for; the stored list replaces the previous one.
     */
    suspend fun loadActs(isRefresh: Boolean): Result<List<Act>> = runNetworkOperationCached(
        isRefresh = isRefresh,
        key = PREFIX_ACT,
        duration = LIFE_TIME_CACHED,
        call = { apiFactory.getApi<DataApi>().getActs() },
        onSuccess = { response ->
            val acts = response.body()?.map { it.toAct() } ?: emptyList()
            database.withTransaction {
                // Clearing first drops acts the server no longer returns. A response with no body
                // leaves the table empty.
                actDao.clearActs()
                actDao.insertActs(acts)
                // Saved only after the rows are written, under the list key acts.
                timestampRepository.save(PREFIX_ACT)
            }
            Result.success(acts)
        },
        onStorage = {
            Result.success(actDao.getActs())
        }
    )

    /**
     * The detail is stored beside the act and read back joined with it; null when neither the
     * server nor the table has it.
     */
    suspend fun loadDetailAct(id: UUID, isRefresh: Boolean): Result<ActWithDetail?> =
        runNetworkOperationCached(
            isRefresh = isRefresh,
            key = "${PREFIX_ACT}_$id",
            duration = LIFE_TIME_CACHED,
            call = { apiFactory.getApi<DataApi>().getDetailAct(id.toString()) },
            onSuccess = { response ->
                Result.success(database.withTransaction {
                    // With no body, nothing is written and no timestamp is saved, yet any stored
                    // detail is still read back below.
                    response.body()?.toActDetail()?.let {
                        actDao.upsertDetailActs(it)
                        timestampRepository.save("${PREFIX_ACT}_$id")
                    }
                    // Read back inside the same transaction, so the result joins the act with the
                    // detail just upserted.
                    actDao.getActWithDetailById(id)
                })
            },
            onStorage = {
                Result.success(actDao.getActWithDetailById(id))
            }
        )

    /**
     * Detail keys append the UUID, as in acts_<uuid>, so each act's detail carries its own
     * timestamp.
     */
    companion object {
        private const val PREFIX_ACT = "acts"
        private val LIFE_TIME_CACHED = 1L.toDuration(DurationUnit.HOURS)
    }
}
