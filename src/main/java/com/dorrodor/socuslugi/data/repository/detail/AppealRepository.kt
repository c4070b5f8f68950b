/*
 * Loads one appeal by id and hands runNetworkOperationCached three things: a network fetch, a
 * success handler that stores the response, and a database reader used as the storage path. Each
 * appeal's cache key is "appeals_<id>", and the same key is passed in and saved as a timestamp
 * after a successful write. AppealDao is the only storage touched, and a metric event follows each
 * result that holds an appeal.
 */
package com.dorrodor.socuslugi.data.repository.detail

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.detail.AppealDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.detail.appeal.AppealDTO
import com.dorrodor.socuslugi.data.network.dto.detail.appeal.toAppeal
import com.dorrodor.socuslugi.data.repository.metric.MetricEventType
import com.dorrodor.socuslugi.domain.models.detail.appeal.Appeal
import java.util.UUID
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository
import ru.brivonix.common.di.api_factories.DataApiFactory
import ru.brivonix.common.domain.BuildEsiaInfo

class AppealRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val database: AppDatabase,
    private val appealDao: AppealDao,
    private val appMetricsRepository: CAppMetricsRepository,
    appRepository: AppRepository,
    buildEsiaInfo: BuildEsiaInfo,
    private val timestampRepository: CTimestampRepository,

    ) : BaseFeatureRepository(
    appRepository = appRepository,
    timestampRepository = timestampRepository
) {

    private val prefixAppeal = "appeals"
    /**
     * The cache window depends on the build: 10 seconds when buildEsiaInfo.debug is true,
     * otherwise 1 hour.
     */
    private val lifeTimeCached = if (buildEsiaInfo.debug) {
        10.seconds
    } else {
        1.hours
    }

    suspend fun loadAppeal(
        id: UUID,
        isRefresh: Boolean
    ): Result<Appeal?> {
        // Holds the Result produced by either the network path or the storage path. It is returned
        // unchanged after the metric check.
        val flag = runNetworkOperationCached(
            isRefresh = isRefresh,
            key = "${prefixAppeal}_$id",
            duration = lifeTimeCached,
            call = {
                // Base URL may be overridden through preferences
                val baseUrl = apiFactory.prefs.getString("api_base_url", null)
                    ?: "https://mobileapps.example/wp/su/"
                val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                retrofit.create(DataApi::class.java).getAppeal(id)
            },
            onSuccess = { response: Response<AppealDTO> ->
                val database = response.body()?.toAppeal()?.let { appeal ->
                    database.withTransaction {
                        // Deleting before inserting replaces any earlier row for this id. The
                        // transaction keeps readers from seeing the gap between the two steps.
                        appealDao.removeById(id)
                        appealDao.insert(listOf(appeal))
                        // The timestamp key matches the key passed to
                        // runNetworkOperationCached, so it marks this appeal's cache as fresh.
                        timestampRepository.save("${prefixAppeal}_${id}")
                        // The appeal is the transaction's result. If the body is null or toAppeal
                        // yields null, the outcome is Result.success(null) and nothing is written.
                        appeal
                    }
                }
                Result.success(database)
            },
            onStorage = { Result.success(appealDao.getAppealById(id)) }
        )
        // getOrNull is null both for a failure and for a success holding null, so only a loaded
        // appeal is counted.
        flag.getOrNull()?.let {
            appMetricsRepository.eventMetric(MetricEventType.Appeal())
        }
        return flag
    }

}
