/*
 * Loads one service by id through the inherited runNetworkOperationCached helper, which is given a
 * cache key, a cache lifetime, the network call, a success handler and a local-storage fallback. A
 * successful response replaces the stored row and saves a timestamp under the same key in one Room
 * transaction. The storage path reads the row back by id. A non-null result from either path sends
 * a metrics event.
 */
package com.dorrodor.socuslugi.data.repository.detail

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.detail.ServiceDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.detail.toService
import com.dorrodor.socuslugi.data.repository.metric.MetricEventType
import com.dorrodor.socuslugi.domain.models.detail.Service
import java.util.UUID
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository
import ru.brivonix.common.di.api_factories.DataApiFactory
import ru.brivonix.common.domain.BuildEsiaInfo

class ServiceRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val database: AppDatabase,
    val serviceDao: ServiceDao,
    private val appMetricsRepository: CAppMetricsRepository,
    appRepository: AppRepository,
    buildEsiaInfo: BuildEsiaInfo,
    val timestampRepository: CTimestampRepository,
) : BaseFeatureRepository(appRepository, timestampRepository) {

    val prefixService = "services"

    // Debug builds expire the cache much sooner
    private val lifeTimeCached = if (buildEsiaInfo.debug) 10.toDuration(DurationUnit.SECONDS) else 1.toDuration(
        DurationUnit.HOURS)

    suspend fun loadService(
        id: UUID,
        isRefresh: Boolean,
    ): Result<Service?> {
        val key = "${prefixService}_${id}"
        return runNetworkOperationCached(
            isRefresh = isRefresh,
            key = key,
            duration = lifeTimeCached,
            call = {
                apiFactory.getApi<DataApi>().getService(id = id.toString())
            },
            onSuccess = { result ->
                val service: Service? = result.body()?.toService()?.let { service ->
                    database.withTransaction {
                        // Reached only when the body maps to a non-null Service. Otherwise nothing
                        // is written and success(null) is returned. Deleting first replaces any
                        // earlier row for this id.
                        serviceDao.removeById(id)
                        serviceDao.insert(listOf(service))
                        // Saved inside the transaction, so the timestamp is recorded only together
                        // with the stored row.
                        timestampRepository.save("${prefixService}_${id}")
                        service
                    }
                }
                Result.success(service)
            },
            onStorage = {
                Result.success(
                    serviceDao.getServiceById(
                        id = id,
                    )
                )
            }
        ).also {
            // Fires for both network and storage results, but not for failures or a null service.
            if (it.getOrNull() != null) {
                appMetricsRepository.eventMetric(
                    MetricEventType.Service(
                    )
                )
            }
        }
    }
}
