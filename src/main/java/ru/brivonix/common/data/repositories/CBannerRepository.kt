/*
 * Keeps banners fetched over HTTP in a Room table and exposes them as a stream. load passes four
 * lambdas to runNetworkOperationCached: a network call, a success handler, an API-error handler
 * and a storage reader. The call builds a new Retrofit client on every run. A success replaces the
 * stored rows and the timestamp together.
 */
package ru.brivonix.common.data.repositories

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.network.api.BannerApi
import ru.brivonix.common.db.CommonDatabase
import ru.brivonix.common.db.dao.BannerDao
import ru.brivonix.common.di.api_factories.DataApiFactory
import ru.brivonix.common.domain.Banner
import ru.brivonix.common.domain.BuildEsiaInfo
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours

class CBannerRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val bannerDao: BannerDao,
    private val database: CommonDatabase,
    appRepository: AppRepository,
    private val buildAppInfo: BuildEsiaInfo,
    private val timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {
    /**
     * Obtained from the DAO once, when the repository is built.
     */
    val bannersFlow: Flow<List<Banner>> = bannerDao.getBannersFlow()

    /**
     * On refresh or an expired cache this calls the network; otherwise onCache reads the stored
     * banners. An error response yields an empty list, not cached rows.
     */
    suspend fun load(isRefresh: Boolean = false) = runNetworkOperationCached(
        isRefresh = isRefresh,
        key = PREFIX_BANNERS,
        duration = LIFE_TIME_CACHED,
        call = {
            val prefs = apiFactory.prefs
            // A base URL stored in preferences overrides the default one
            val baseUrl = prefs.getString("api_base_url", null) ?: "https://mobileapps.company.example/wp/su/"

            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                    MoshiConverterFactory.create(apiFactory.moshi)
                ).client(apiFactory.okHttpClient)
                .build().create(BannerApi::class.java)
                .getBanners(buildAppInfo.apiUrl)
        },
        onSuccess = {
            val banners = it.body()?.map { it.toBanner() } ?: emptyList()
            database.withTransaction {
                // Clearing first keeps banners missing from the response from lingering; a null
                // body maps to an empty list and so empties the table.
                bannerDao.clear()
                bannerDao.fetch(banners)
                // Inside the transaction, so the timestamp moves only when the rows were written
                // as well.
                timestampRepository.save(PREFIX_BANNERS)
            }
            Result.success(banners)
        },
        onApiError = {
            Result.success(emptyList())
        },
        onStorage = {
            Result.success(bannerDao.getBanners())
        }
    )

    companion object {
        // Used both as the freshness key for runNetworkOperationCached and as the key saved after
        // success.
        const val PREFIX_BANNERS = "banners_"

        // Passed as the duration paired with PREFIX_BANNERS.
        val LIFE_TIME_CACHED = 1.hours
    }
}
