/*
 * Loads the list of divisions from the network and keeps a copy in the Room database. load hands
 * runNetworkOperationCached three lambdas: a request, a handler that replaces the stored rows and
 * saves a timestamp under the same key, and a reader of the stored rows.
 */
package com.dorrodor.socuslugi.data.repository

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.DivisionDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.division.toDivision
import com.dorrodor.socuslugi.domain.division.Division
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.di.api_factories.DataApiFactory

class DivisionRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val database: AppDatabase,
    private val divisionDao: DivisionDao,
    appRepository: AppRepository,
    private val timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {

    suspend fun load(isRefresh: Boolean): Result<List<Division>> {

        // The base URL is read from preferences and the Retrofit client is built inside the
        // lambda, so a changed preference applies on the next request.
        return runNetworkOperationCached(
            isRefresh = isRefresh,
            key = PREFIX_DIVISION,
            duration = LIFE_TIME_CACHED,
            call = {
                // Base URL may be overridden in preferences
                val baseUrl = apiFactory.prefs.getString("api_base_url", null) ?: "https://mobile.example/wp/su/"
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                    .create(DataApi::class.java)
                    .getDivisions()
            },
            onSuccess = { response ->
                val data = response.body()?.map { it.toDivision() }

                database.withTransaction {
                    // Clearing and inserting in one transaction means readers never see a mix of
                    // old and new rows; a null body empties the table and still returns success
                    // with an empty list.
                    divisionDao.clear()
                    divisionDao.insert(data ?: emptyList())
                    // The timestamp is saved under the same key passed as key, inside the
                    // transaction, so it is committed only together with the new rows.
                    timestampRepository.save(PREFIX_DIVISION)
                }

                Result.success(data ?: emptyList())
            },
            onStorage = {
                Result.success(divisionDao.getDivisions())
            }
        )
    }

    companion object {
        private const val PREFIX_DIVISION = "divisions_"
        private val LIFE_TIME_CACHED = 1L.toDuration(DurationUnit.HOURS)
    }
}
