/*
 * Fetches the list of services to receive and keeps a copy in the Room table, using the inherited
 * runNetworkOperationCached helper to choose between the network call and stored rows. The network
 * path builds a Retrofit client on each call, taking the base URL from preferences with a built-in
 * fallback. On success the response replaces the table contents and saves a timestamp inside one
 * transaction, so rows and cache age change together.
 */
package com.dorrodor.socuslugi.data.repository

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.ServiceToReceiveDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.toServiceToReceive
import com.dorrodor.socuslugi.domain.models.ServiceToReceive
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.di.api_factories.DataApiFactory

class ServiceToReceiveRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    val serviceToReceiveDao: ServiceToReceiveDao,
    private val dataBase: AppDatabase,
    appRepository: AppRepository,
    val timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {

    companion object {
        private const val PREFIX_SER_TO_RECEIVE = "service_to_receive_"

        /**
         * One-hour lifetime handed to runNetworkOperationCached as the cache duration for this
         * key.
         */
        private val LIFE_TIME_CACHED = 1L.toDuration(DurationUnit.HOURS)
    }

    suspend fun loadServiceToReceive(
        isRefresh: Boolean
    ): Result<List<ServiceToReceive>> {
        // isRefresh is forwarded unchanged, and the helper decides which of the call, onSuccess
        // and onStorage lambdas run.
        return runNetworkOperationCached(
            isRefresh = isRefresh,
            key = PREFIX_SER_TO_RECEIVE,
            duration = LIFE_TIME_CACHED,
            call = {
                val factoryApi = apiFactory
                val baseUrl = factoryApi.prefs.getString("api_base_url", null) ?:
                "https://backend.example/wp/su/"
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(MoshiConverterFactory.create(factoryApi.moshi))
                    .client(factoryApi.okHttpClient)
                    .build()
                    .create(DataApi::class.java)
                    .getServiceToReceive()
            },
            onSuccess = {
                val resultBody = (it.body() ?: emptyList()).map {it.toServiceToReceive()}
                dataBase.withTransaction {
                    // Clearing before the insert leaves the table holding only the latest
                    // response; a missing body maps to an empty list, so the table ends up empty.
                    serviceToReceiveDao.clear()
                    serviceToReceiveDao.insert(resultBody)
                    // The timestamp is keyed by the same key passed to runNetworkOperationCached,
                    // so the cache age checked there matches this save.
                    timestampRepository.save(PREFIX_SER_TO_RECEIVE)
                }
                Result.success(resultBody)
            },
            onStorage = {
                Result.success(serviceToReceiveDao.getAllServices())
            }
        )
    }
}
