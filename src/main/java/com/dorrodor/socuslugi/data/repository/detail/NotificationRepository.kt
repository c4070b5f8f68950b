/*
 * Loads one notification by id and kind, handing a network call, a save step and a database
 * fallback to the inherited cached-operation helper. The helper gets a cache key built from the
 * notification id and a lifetime that depends on the debug flag. When a response body converts to
 * a notification, it replaces any stored row with that id and the key's timestamp is saved, inside
 * one Room transaction. A metric event is recorded only when the final result holds a non-null
 * notification.
 */
package com.dorrodor.socuslugi.data.repository.detail

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.detail.NotificationDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.detail.toNotification
import com.dorrodor.socuslugi.data.repository.metric.MetricEventType
import com.dorrodor.socuslugi.domain.models.detail.Notification
import java.util.UUID
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository
import ru.brivonix.common.di.api_factories.DataApiFactory
import ru.brivonix.common.domain.BuildEsiaInfo

class NotificationRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val notificationDao: NotificationDao,
    private val database: AppDatabase,
    private val appMetricsRepository: CAppMetricsRepository,
    appRepository: AppRepository,
    buildEsiaInfo: BuildEsiaInfo,
    private val timestampRepository: CTimestampRepository,
) : BaseFeatureRepository(appRepository, timestampRepository) {

    private val prefixNotification = "notification"

    /**
     * Debug builds use a ten-second lifetime and other builds use one hour.
     */
    private val lifeTimeCached = if (buildEsiaInfo.debug) 10.seconds else 1.hours

    suspend fun load(
        id: UUID,
        kind: Int,
        isRefresh: Boolean,
    ): Result<Notification?> {
        // The key is the prefix followed by the UUID text, and the timestamp save below rebuilds
        // the same string.
        val timestampId = "$prefixNotification$id"

        return runNetworkOperationCached(
            isRefresh = isRefresh,
            key = timestampId,
            duration = lifeTimeCached,
            call = {
                val baseUrl = apiFactory.prefs.getString("api_base_url", null)
                    ?: "https://app-backend.example/wp/su/"
                val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                retrofit
                    .create(DataApi::class.java)
                    .getNotification(
                        id.toString(),
                        kind,
                    )
            },
            onSuccess = { notification ->
                val saveData = notification.body()?.toNotification()

                if (saveData != null) {
                    // The delete and insert commit together, so a failure partway rolls them back
                    // rather than leaving the row removed.
                    database.withTransaction {
                        // Removing by id first means the insert never leaves two stored copies of
                        // the same notification.
                        notificationDao.removeById(id)
                        notificationDao.insert(listOf(saveData))
                        // The timestamp is stored only after a non-null conversion, so an empty
                        // body returns success(null) without saving it.
                        timestampRepository.save("$prefixNotification$id")
                    }
                }

                Result.success(saveData)
            },
            onStorage = {
                Result.success(notificationDao.getNotificationById(id))
            },
        ).also {
            // A failed result or a null notification records no metric event.
            if (it.getOrNull() != null) {
                appMetricsRepository.eventMetric(
                    type = MetricEventType.Notification(),
                )
            }
        }
    }
}
