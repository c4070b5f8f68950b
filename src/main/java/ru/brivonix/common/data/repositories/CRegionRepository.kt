/*
 * Keeps a local Room copy of regions and their servers in step with the region API, and matches a
 * device location to one of those regions. loadRegions passes the API call, the cache key and the
 * lifetime to the inherited cached-operation helper, together with two lambdas: one replaces the
 * stored tables from a fresh response, and one reads the stored rows. getRegion runs loadRegions
 * without forcing a refresh, alongside reverse geocoding of the coordinates. It then chooses the
 * stored region whose name is nearest to the geocoded one. The regions Flow reflects the same
 * tables, so writes made by loadRegions reach its collectors.
 */
package ru.brivonix.common.data.repositories

import android.location.Location
import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.awaitResponse
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.network.api.GeoApi
import ru.brivonix.common.data.network.api.RegionApi
import ru.brivonix.common.data.network.dto.toRegion
import ru.brivonix.common.data.network.dto.toServer
import ru.brivonix.common.domain.Server
import ru.brivonix.common.db.CommonDatabase
import ru.brivonix.common.db.dao.RegionDao
import ru.brivonix.common.domain.BuildEsiaInfo
import ru.brivonix.common.domain.region.Region
import ru.brivonix.common.domain.region.RegionWithServer
import ru.brivonix.common.domain.region.RegionWithServers
import ru.brivonix.common.getDistance
import ru.brivonix.common.removeWords

/**
 * Репозиторий для работы с данными о регионах.
 *
 * @property regionApi API для получения информации о регионах
 * @property geoApi API для геокодирования

 * @property ioDispatcher Диспетчер корутин для операций ввода-вывода

 */
class CRegionRepository @Inject constructor(
    private val regionApi: RegionApi,
    val geoApi: GeoApi,
    val regionDao: RegionDao,
    /**
     * Диспетчер корутин для операций ввода-вывода.
     */
    private val ioDispatcher: CoroutineDispatcher,
    private val dataBase: CommonDatabase,
    /**
     * Информация о сборке приложения.
     */
    val buildEsiaInfo: BuildEsiaInfo,
    appRepository: AppRepository,
    val timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {


    /**
     * Read straight from the DAO, so it emits stored rows without calling loadRegions; it stays
     * empty until a load has filled the tables.
     */
    val regions: Flow<List<RegionWithServers>> = regionDao.getRegionsFlow()

    /**
     * Загружает список регионов из API или кэша.
     *
     * @param isRefresh Флаг принудительного обновления (игнорирует кэш)
     * @return Result со списком регионов и их серверов
     */
    suspend fun loadRegions(
        isRefresh: Boolean
    ): Result<List<RegionWithServers>> {
        return runNetworkOperationCached(
            isRefresh = isRefresh,
            key = PREFIX_REGION,
            duration = LIFE_TIME_CACHED,
            call = { regionApi.getRegions(buildEsiaInfo.environment, buildEsiaInfo.isRegionsExtended) },
            onSuccess = {
                val response = it.body() ?: emptyList()

                val serversList = mutableListOf<Server>()
                val regionsLis = mutableListOf<Region>()
                response.forEach { regionDto ->
                    val newRegion = regionDto.toRegion()
                    regionsLis.add(newRegion)
                    // Each server takes the id of the region just built from the same DTO, which
                    // links server rows to region rows.
                    regionDto.servers.forEach { apiServer ->
                        serversList.add(apiServer.toServer(newRegion.id))
                    }


                }

                Result.success(
                    dataBase.withTransaction {
                        // All four writes run in one transaction, so readers never see the tables
                        // emptied without the new rows.
                        regionDao.clearRegion()
                        regionDao.clearServers()
                        regionDao.fetchRegions(regionsLis)
                        regionDao.fetchServers(serversList)

                        // The timestamp is saved under the same key the helper receives, inside
                        // the transaction, so it is only recorded if the writes commit.
                        timestampRepository.save(PREFIX_REGION)

                        // Returns the rows read back from the database rather than the DTO lists,
                        // so callers get the same joined shape that the onStorage lambda returns.
                        return@withTransaction regionDao.getRegionsWithServers()
                    }
                )
            },
            onStorage = {
                Result.success(regionDao.getRegionsWithServers())
            }
        )
    }


    /**
     * Определяет регион по координатам: берёт регион из обратного геокодирования
     * и выбирает из списка регионов ближайший по названию.
     */
    suspend fun getRegion(location: Location) = withContext(ioDispatcher) {

        // Any exception thrown while awaiting is turned into a null result.
        val regionMap = runCatching {
            val regionsDeferred = async {
                loadRegions(false).getOrNull()
            }
            // A failed geocode request becomes null here, so the region load can still finish.
            val regionsAxisDeferred = async {
                runCatching {
                    geoApi.reverseGeocode(apiKey = buildEsiaInfo.rustoreApiKey, location = "${location.latitude},${location.longitude}").awaitResponse()
                }.getOrNull()
            }

            Pair(regionsDeferred.await(), regionsAxisDeferred.await())
        }.getOrNull() ?: return@withContext null

        // Returns null when geocoding failed or gives no region name in its first result.
        val remoteRegionCheck =
            regionMap.second?.body()?.results?.firstOrNull()?.addressDetails?.region
                ?: return@withContext null

        // Yields null if regions failed to load or the chosen region has no servers; otherwise
        // yields its first server pairing.
        regionMap.first?.map {
                // Each stored name, stripped of the generic words, is scored against the geocoded
                // name; minByOrNull keeps the lowest score, so scores 3 and 0 pick the 0 entry.
                // Ties go to the earlier entry in insertion order.
                it to it.region.name.removeWords(badWordsForSearch).getDistance(remoteRegionCheck)
            }?.toMap()
            ?.minByOrNull { it.value }?.key?.regionWithServerList?.firstOrNull()


    }

    companion object {
        private const val PREFIX_REGION = "region_"
        /**
         * One hour, passed to the helper as the cache lifetime for the region key.
         */
        private val LIFE_TIME_CACHED = 1L.toDuration(DurationUnit.HOURS)
        /**
         * Generic words of administrative type, removed from stored region names before they are
         * compared.
         */
        val badWordsForSearch = listOf(
            "республика",
            "край",
            "область"
        )
    }
}
