/*
 * loadService asks runNetworkOperationCached for one service passport. It passes a per-service
 * key, a lifetime, the API call, a handler that swaps the stored passport and a reader that
 * returns the stored one by id. The key is frgu_ followed by the UUID, so every service keeps its
 * own timestamp.
 */
package com.dorrodor.socuslugi.data.repository

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.FrguDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.frgu.toFrguPasspor
import com.dorrodor.socuslugi.domain.models.frgu.FrguPassport
import java.util.UUID
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.di.api_factories.DataApiFactory
import ru.brivonix.common.domain.BuildEsiaInfo

/**
 * Loads a service's passport (its description items) by the service id, caching it in Room.
 */
class FrguRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val database: AppDatabase,
    private val frguDao: FrguDao,
    appRepository: AppRepository,
    private val timestampRepository: CTimestampRepository,
    buildEsiaInfo: BuildEsiaInfo
) : BaseFeatureRepository(appRepository, timestampRepository) {

    private val prefixFrgu = "frgu"

    // Debug builds expire the cache much sooner
    private val lifeTimeCached = if (buildEsiaInfo.debug) 10.seconds else 1.hours

    /**
     * Returns null when the server body is empty or, when read from storage, when the table has no
     * row for id.
     */
    suspend fun loadService(id: UUID, isRefresh: Boolean): Result<FrguPassport?> =
        runNetworkOperationCached(
            isRefresh = isRefresh,
            key = "${prefixFrgu}_$id",
            duration = lifeTimeCached,
            call = { apiFactory.getApi<DataApi>().getServiceInfo(id) },
            onSuccess = { response ->
                Result.success(response.body()?.toFrguPasspor()?.let { passport ->
                    database.withTransaction {
                        // The old rows for id are removed before inserting, so only the new
                        // passport is stored for that id. A null body skips the whole block and
                        // leaves the stored rows as they were.
                        frguDao.removeById(id)
                        frguDao.insert(listOf(passport))
                        timestampRepository.save("${prefixFrgu}_$id")
                        // The transaction returns the passport itself, which becomes the success
                        // value.
                        passport
                    }
                })
            },
            onStorage = {
                Result.success(frguDao.getServiceById(id))
            }
        )
}
