/*
 * Fetches a schedule's detail from the network, stores it in the Room database and returns it as a
 * Result or a Flow; it also posts ratings and comments for a schedule. Each network call builds a
 * Retrofit DataApi from the "api_base_url" preference, or from a fixed fallback URL when that is
 * unset. Each call also sends the serverInstanceId of the matching EventDao row when such a row
 * exists. On success, postEstimate and postNote call loadScheduleDetail with refresh forced, so
 * local storage picks up the server's updated copy.
 */
package com.dorrodor.socuslugi.data.repository

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.EventDao
import com.dorrodor.socuslugi.data.db.dao.detail.ScheduleDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.schedule.CommentDTO
import com.dorrodor.socuslugi.data.network.dto.schedule.RateDTO
import com.dorrodor.socuslugi.data.network.dto.schedule.toSchedule
import com.dorrodor.socuslugi.data.repository.metric.MetricEventType
import com.dorrodor.socuslugi.domain.models.schedule.Schedule
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.toIsoDateTimeString
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository
import ru.brivonix.common.di.api_factories.DataApiFactory
import ru.brivonix.common.domain.BuildEsiaInfo

class ScheduleRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val database: AppDatabase,
    private val eventDao: EventDao,
    private val scheduleDao: ScheduleDao,
    private val appMetricsRepository: CAppMetricsRepository,
    appRepository: AppRepository,
    private val timestampRepository: CTimestampRepository,
    buildEsiaInfo: BuildEsiaInfo
) : BaseFeatureRepository(appRepository, timestampRepository) {

    /**
     * Prefix for the per-schedule key. loadScheduleDetail builds the same string, "schedules_"
     * followed by the UUID, both for the cached runner and for the timestamp it saves.
     */
    private val prefixSchedules = "schedules"

    /**
     * Lifetime passed to the cached runner: 10 seconds when buildEsiaInfo.debug is set, otherwise
     * one minute.
     */
    private val lifeTimeCached =
        if (buildEsiaInfo.debug) 10.toDuration(DurationUnit.SECONDS) else 1.toDuration(
            DurationUnit.MINUTES
        )

    /**
     * isRefresh is forwarded unchanged to the cached runner, and onStorage reads the stored row by
     * id. If the body is null or toSchedule yields null, the result is success(null) and the
     * database is not touched.
     */
    suspend fun loadScheduleDetail(id: UUID, isRefresh: Boolean): Result<Schedule?> {
        return runNetworkOperationCached(
            isRefresh, "${prefixSchedules}_${id}", lifeTimeCached,
            call = {
                val preSchedule = eventDao.getEventById(id.toString())

                Retrofit.Builder()
                    .baseUrl(apiFactory.prefs.getString("api_base_url", null) ?: "https://apps-host.example/wp/su/")
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                    .create(DataApi::class.java)
                    .getSchedule(
                        id = id.toString(),
                        serverInstanceId = preSchedule?.serverInstanceId?.toString()
                    )
            },
            onSuccess = { result ->
                result.body()?.toSchedule()?.let { schedule ->
                    database.withTransaction {
                        // The delete, the insert and the timestamp save run inside one
                        // withTransaction block, so they commit together or not at all.
                        scheduleDao.removeScheduleById(id)
                        scheduleDao.insert(listOf(schedule))
                        timestampRepository.save("${prefixSchedules}_${id}")
                    }
                    Result.success(schedule)
                } ?: Result.success(null)
            },
            onStorage = {
                Result.success(scheduleDao.getScheduleById(id))
            }
        ).also {
            // Records a Schedule metric only when the result holds a non-null schedule; failures
            // and success(null) record nothing.
            it.getOrNull()?.let {
                appMetricsRepository.eventMetric(MetricEventType.Schedule())
            }
        }
    }

    /**
     * Sends the rating and optional note for objectId. The returned Schedule comes from the forced
     * reload, not from the post response.
     */
    suspend fun postEstimate(rating: Int, objectId: UUID, note: String?): Result<Schedule?> {
        return runNetworkOperation(
            call = {
                val preObject = eventDao.getEventById(objectId.toString())
                val rate = RateDTO(
                    rating,
                    note,
                    objectId.toString(),
                    2003,
                    preObject?.serverInstanceId?.toString()
                )
                Retrofit.Builder()
                    .baseUrl(apiFactory.prefs.getString("api_base_url", null) ?: "https://apps-host.example/wp/su/")
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                    .create(DataApi::class.java)
                    .postEstimate(rate)
            },
            onSuccess = {
                loadScheduleDetail(objectId, true)
            }
        )
    }

    /**
     * A null createDate is replaced by the current local time before formatting, a null id is sent
     * as null, and isRestricted is always false. The result comes from reloading scheduleId.
     */
    suspend fun postNote(id: UUID?, text: String, scheduleId: UUID, createDate: LocalDateTime?): Result<Schedule?> {
        return runNetworkOperation(
            call = {
                val preObject = eventDao.getEventById(scheduleId.toString())
                val comment = CommentDTO(
                    id = id?.toString(),
                    scheduleId = scheduleId.toString(),
                    text = text,
                    createDate = (createDate ?: LocalDateTime.now()).toIsoDateTimeString(),
                    serverInstanceId = preObject?.serverInstanceId?.toString(),
                    isRestricted = false
                )
                Retrofit.Builder()
                    .baseUrl(apiFactory.prefs.getString("api_base_url", null) ?: "https://apps-host.example/wp/su/")
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                    .create(DataApi::class.java)
                    .postComment(comment)
            },
            onSuccess = {
                loadScheduleDetail(scheduleId, true)
            }
        )
    }

    /**
     * Reads straight from the DAO with no network call, so it emits whatever loadScheduleDetail
     * last stored for this id.
     */
    fun getScheduleFlowById(id: UUID) = scheduleDao.getScheduleByIdFlow(id)
}
