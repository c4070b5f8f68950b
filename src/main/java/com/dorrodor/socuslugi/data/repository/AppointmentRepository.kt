/*
 * Fetches appointment data from a remote API and keeps the appointment list and single
 * appointments mirrored in a local Room database. Each public suspend method builds a Retrofit
 * client, makes one AppointmentApi call and hands the response to an onSuccess handler. The calls
 * go through the inherited runNetworkOperation or runNetworkOperationCached, which produce the
 * returned Result. The two cached loaders replace stored rows and save a timestamp under their
 * cache key inside one database transaction. Services, departments, intervals and the availability
 * flag are mapped straight to domain models and never stored. Creating or cancelling an
 * appointment logs a metric event, and creating one also forces a refresh of the stored list.
 */
package com.dorrodor.socuslugi.data.repository

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.AppointmentDao
import com.dorrodor.socuslugi.data.network.api.AppointmentApi
import com.dorrodor.socuslugi.data.network.dto.appointment.NewAppointmentDTO
import com.dorrodor.socuslugi.data.network.dto.appointment.toAppointment
import com.dorrodor.socuslugi.data.network.dto.appointment.toDepartment
import com.dorrodor.socuslugi.data.network.dto.appointment.toInterval
import com.dorrodor.socuslugi.data.network.dto.appointment.toIntervalDTO
import com.dorrodor.socuslugi.data.network.dto.appointment.toService
import com.dorrodor.socuslugi.data.repository.metric.MetricEventType
import com.dorrodor.socuslugi.domain.models.appointment.Appointment
import com.dorrodor.socuslugi.domain.models.appointment.AppointmentItem
import com.dorrodor.socuslugi.domain.models.appointment.Department
import com.dorrodor.socuslugi.domain.models.appointment.Interval
import com.dorrodor.socuslugi.domain.models.appointment.Service
import java.util.UUID
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository
import ru.brivonix.common.di.api_factories.DataApiFactory

/**
 * dataBase is used only to open transactions around DAO writes. timestampRepository goes to the
 * base class and is also kept here so the loaders can save timestamps themselves. appRepository is
 * only forwarded to the base class.
 */
class AppointmentRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val appointmentDao: AppointmentDao,
    private val dataBase: AppDatabase,
    private val appMetricsRepository: CAppMetricsRepository,
    appRepository: AppRepository,
    private val timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {

    companion object {
        /**
         * This string is the whole cache key of the appointment list and also the prefix of each
         * per-appointment key built in loadAppointment.
         */
        const val PREFIX_APPOINTMENT = "appointment_"
        /**
         * This Duration is passed as the cache duration to both cached loaders; the uncached
         * methods ignore it.
         */
        val LIFE_TIME_CACHED = 1.hours
    }

    /**
     * Read once from the DAO when the repository is built. It is separate from the Result that
     * loadAppointments returns, which is only a one-time snapshot.
     */
    val appointmentsFlow = appointmentDao.getAppointmentItemsFlow()

    /**
     * With isRefresh false and a timestamp younger than one hour, onStorage answers from the
     * table instead of the network.
     */
    suspend fun loadAppointments(isRefresh: Boolean): Result<List<AppointmentItem>> =
        runNetworkOperationCached(
            isRefresh = isRefresh,
            key = PREFIX_APPOINTMENT,
            duration = LIFE_TIME_CACHED,
            call = {
                val retrofit = Retrofit.Builder()
                    .baseUrl(
                        apiFactory.prefs.getString(
                            "api_base_url",
                            null
                        ) ?: "https://mobile.example/wp/su/"
                    )
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                retrofit.create(AppointmentApi::class.java)
                    .getAppointments()
            },
            onSuccess = {
                val list = it.body()?.map { dto -> dto.toAppointment() } ?: emptyList()
                Result.success(dataBase.withTransaction {
                    // Clearing before inserting drops items the server no longer returns. For
                    // example, 5 stored rows and a response of 3 leave 3 rows. A null body maps to
                    // an empty list, so the table ends up empty.
                    appointmentDao.clearItems()
                    // Runs in the same transaction as the clear, so a failed insert also rolls
                    // back the clear and the old rows stay.
                    appointmentDao.insertAppointmentItems(list)

                    // The timestamp is saved under the same key passed as key, and inside
                    // the transaction, so the cache age only advances when the rows were actually
                    // replaced.
                    timestampRepository.save(PREFIX_APPOINTMENT)

                    // Returns the rows as read back from the table inside the transaction, not the
                    // freshly mapped list.
                    appointmentDao.getAppointmentItems()
                })
            },
            onStorage = {
                Result.success(
                    appointmentDao.getAppointmentItems()
                )
            }
        )

    /**
     * Caches each appointment under its own key, so refreshing one id does not touch the list's
     * timestamp or any other id's timestamp. A missing body yields a successful Result holding
     * null.
     */
    suspend fun loadAppointment(isRefresh: Boolean, id: UUID): Result<Appointment?> =
        runNetworkOperationCached(
            isRefresh = isRefresh,
            key = "${PREFIX_APPOINTMENT}_$id",
            duration = LIFE_TIME_CACHED,
            call = {
                val retrofit = Retrofit.Builder()
                    .baseUrl(
                        apiFactory.prefs.getString(
                            "api_base_url",
                            null
                        ) ?: "https://mobile.example/wp/su/"
                    )
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                retrofit.create(AppointmentApi::class.java)
                    .getAppointment(id)
            },
            onSuccess = {
                val item = it.body()?.toAppointment()
                Result.success(dataBase.withTransaction {
                    // The delete runs unconditionally, so a null body removes the stale local
                    // copy. A non-null body replaces the row by deleting and then inserting it.
                    appointmentDao.removeAppointmentById(id)
                    // With no body there is nothing to insert, and the id ends up absent locally,
                    // which is what onStorage will then read as null.
                    if (item != null)
                        // insertAppointments is a different DAO method from
                        // insertAppointmentItems, so single appointments are written apart from
                        // the list items.
                        appointmentDao.insertAppointments(listOf(item))

                    // This key must match the key of this call exactly; with
                    // PREFIX_APPOINTMENT ending in "_", the key reads "appointment__" followed by
                    // the id, for example "appointment__3f2a…".
                    timestampRepository.save("${PREFIX_APPOINTMENT}_$id")

                    // Returns the mapped item directly rather than re-reading the table, so a null
                    // body passes through as Result.success(null).
                    item
                })
            },
            onStorage = {
                Result.success(
                    appointmentDao.getAppointmentById(id)
                )
            }
        )

    /**
     * Uses no cache and writes nothing to the database, so every call hits the network. A null
     * body becomes an empty list.
     */
    suspend fun loadServices(): Result<List<Service>> =
        runNetworkOperation(
            call = {
                val retrofit = Retrofit.Builder()
                    .baseUrl(
                        apiFactory.prefs.getString(
                            "api_base_url",
                            null
                        ) ?: "https://mobile.example/wp/su/"
                    )
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                retrofit.create(AppointmentApi::class.java)
                    .getServices()
            },
            onSuccess = {
                Result.success(it.body()?.map { dto -> dto.toService() } ?: listOf())
            }
        )

    /**
     * serviceId arrives here as a String, whereas sendAppointment takes UUIDs and converts them
     * with toString itself.
     */
    suspend fun loadDepartments(serviceId: String): Result<List<Department>> =
        runNetworkOperation(
            call = {
                val retrofit = Retrofit.Builder()
                    .baseUrl(
                        apiFactory.prefs.getString(
                            "api_base_url",
                            null
                        ) ?: "https://mobile.example/wp/su/"
                    )
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                retrofit.create(AppointmentApi::class.java)
                    .getDepartments(serviceId)
            },
            onSuccess = {
                Result.success(it.body()?.map { dto -> dto.toDepartment() } ?: listOf())
            }
        )

    /**
     * The interval list depends on both the service and the department. As with the other catalog
     * lookups, a null body gives an empty list and nothing is stored.
     */
    suspend fun loadIntervals(serviceId: String, departmentId: String): Result<List<Interval>> =
        runNetworkOperation(
            call = {
                val retrofit = Retrofit.Builder()
                    .baseUrl(
                        apiFactory.prefs.getString(
                            "api_base_url",
                            null
                        ) ?: "https://mobile.example/wp/su/"
                    )
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                retrofit.create(AppointmentApi::class.java)
                    .getIntervals(serviceId, departmentId)
            },
            onSuccess = {
                Result.success(it.body()?.map { dto -> dto.toInterval() } ?: listOf())
            }
        )

    /**
     * The ids are sent as strings, and the interval is converted with toIntervalDTO; goal and
     * phone may be null. In onSuccess the metric is logged first, and then loadAppointments runs
     * with isRefresh = true so the one-hour cache is bypassed. Its Result is not inspected, so the
     * returned true reflects only the post.
     */
    suspend fun sendAppointment(
        serviceId: UUID,
        departmentId: UUID,
        interval: Interval,
        goal: String?,
        phone: String?
    ): Result<Boolean> = runNetworkOperation(
        call = {
            val newApp = NewAppointmentDTO(
                serviceId = serviceId.toString(),
                departmentId = departmentId.toString(),
                interval = interval.toIntervalDTO(),
                goal = goal,
                phone = phone,
            )

            val retrofit = Retrofit.Builder()
                .baseUrl(
                    apiFactory.prefs.getString(
                        "api_base_url",
                        null
                    ) ?: "https://mobile.example/wp/su/"
                )
                .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                .client(apiFactory.okHttpClient)
                .build()
            retrofit.create(AppointmentApi::class.java)
                .postAppointment(newApp)
        },
        onSuccess = {
            appMetricsRepository.eventMetric(MetricEventType.AppointmentAdd())

            loadAppointments(isRefresh = true)

            Result.success(true)
        }
    )

    /**
     * The local rows are removed only in onSuccess, after the server call. Both the list item and
     * the detailed appointment are deleted by id because they are stored through separate DAO
     * methods. No cache timestamp is changed, so a later non-refresh loadAppointment for this id
     * can read the now-missing row as null.
     */
    suspend fun deleteAppointment(id: UUID): Result<Boolean> =
        runNetworkOperation(
            call = {
                val retrofit = Retrofit.Builder()
                    .baseUrl(
                        apiFactory.prefs.getString(
                            "api_base_url",
                            null
                        ) ?: "https://mobile.example/wp/su/"
                    )
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                retrofit.create(AppointmentApi::class.java)
                    .deleteAppointment(id)
            },
            onSuccess = {
                appointmentDao.removeAppointmentItemById(id)
                appointmentDao.removeAppointmentById(id)

                appMetricsRepository.eventMetric(MetricEventType.AppointmentCancel())

                Result.success(true)
            }
        )

    /**
     * Availability is always fetched live and never cached. The flag is read from the response
     * body, which this code treats as always present.
     */
    suspend fun isAvailable(): Result<Boolean> =
        runNetworkOperation(
            call = {
                val retrofit = Retrofit.Builder()
                    .baseUrl(
                        apiFactory.prefs.getString(
                            "api_base_url",
                            null
                        ) ?: "https://mobile.example/wp/su/"
                    )
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                retrofit.create(AppointmentApi::class.java)
                    .isAvailableFlag()
            },
            onSuccess = {
                Result.success(it.body()!!.isAvailable)
            }
        )
}
