/*
 * Fetches the news list and single news details from the network through a NewsApi built on each
 * call, stores them in Room through NewsDao, and hands both to the base class's cached-operation
 * helper along with a cache key and a one-hour lifetime. On success, a load writes its rows and
 * saves that key's timestamp in one transaction. On error, it clears the rows and removes the
 * timestamp together. Attachments are downloaded by queuing a request with the system
 * DownloadManager.
 */
package ru.brivonix.common.data.repositories

import android.app.DownloadManager
import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.FileUtils
import ru.brivonix.common.data.network.api.NewsApi
import ru.brivonix.common.data.network.dto.news.toNews
import ru.brivonix.common.data.network.dto.news.toNewsDetail
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository
import ru.brivonix.common.data.repositories.metric.CMetricEventType
import ru.brivonix.common.db.CommonDatabase
import ru.brivonix.common.db.dao.NewsDao
import ru.brivonix.common.di.api_factories.DataApiFactory
import ru.brivonix.common.domain.BuildEsiaInfo
import ru.brivonix.common.domain.news.News
import ru.brivonix.common.domain.news.NewsAttachment
import ru.brivonix.common.domain.news.NewsDetail

class CNewsRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val newsDao: NewsDao,
    private val dataBase: CommonDatabase,
    private val downloadManager: DownloadManager,
    private val preferenceRepository: CPreferenceRepository,
    private val appMetricsRepository: CAppMetricsRepository,
    private val fileUtils: FileUtils,
    private val buildEsiaInfo: BuildEsiaInfo,
    val appRepository: AppRepository,
    private val timestampRepository: CTimestampRepository,
) : BaseFeatureRepository(appRepository = appRepository, timestampRepository = timestampRepository) {
    /**
     * Observes the stored list from the DAO; loadNews writes its results into this same storage,
     * apart from returning them.
     */
    val newsFlow: Flow<List<News>> = newsDao.getAllNews()

    /**
     * The Retrofit instance and NewsApi are rebuilt on every network call, so a changed
     * "api_base_url" preference takes effect on the next load.
     */
    suspend fun loadNews(isRefresh: Boolean): Result<List<News>> = runNetworkOperationCached(
        isRefresh = isRefresh,
        key = PREFIX_NEWS,
        duration = LIFE_TIME_CACHED,
        call = {
            // Base URL comes from prefs, falling back to the default endpoint
            Retrofit.Builder()
                .baseUrl(apiFactory.prefs.getString("api_base_url", null) ?: "https://mobileapps.example/wp/su/")
                .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                .client(apiFactory.okHttpClient)
                .build()
                .create(NewsApi::class.java)
                .getNews(path = buildEsiaInfo.apiUrl)
        },
        onSuccess = {
            val result = it.body()?.map { dto -> dto.toNews() } ?: emptyList()
            dataBase.withTransaction {
                // Clearing before inserting drops items the server no longer returns. The
                // transaction makes the delete, the insert and the timestamp commit or fail as one
                // unit.
                newsDao.clearNews()
                newsDao.fetchNews(result)
                timestampRepository.save(PREFIX_NEWS)
            }
            Result.success(result)
        },
        onError = {
            dataBase.withTransaction {
                // Emptying the table and dropping the "news" timestamp together means no timestamp
                // is left for a list that is no longer stored.
                newsDao.clearNews()
                timestampRepository.remove(PREFIX_NEWS)
            }
        },
        onStorage = {
            Result.success(newsDao.getAllNewsOnce())
        }
    )

    /**
     * The inferred result is a Result holding a nullable NewsDetail. A missing body gives
     * success(null) and leaves any stored detail untouched.
     */
    suspend fun loadDetailNews(id: String, isRefresh: Boolean) = runNetworkOperationCached(
        isRefresh = isRefresh,
        key = "${PREFIX_NEWS}_$id",
        duration = LIFE_TIME_CACHED,
        call = {
            // Base URL comes from prefs, falling back to the default endpoint
            Retrofit.Builder()
                .baseUrl(apiFactory.prefs.getString("api_base_url", null) ?: "https://mobileapps.example/wp/su/")
                .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                .client(apiFactory.okHttpClient)
                .build()
                .create(NewsApi::class.java)
                .getNewsDetail(id = id, path = buildEsiaInfo.apiUrl)
        },
        onSuccess = {
            val result = it.body()?.toNewsDetail()
            if (result != null) {
                dataBase.withTransaction {
                    // Deleting by id first replaces an older copy of this detail instead of adding
                    // a second one.
                    newsDao.deleteNewsDetailById(id)
                    newsDao.fetchNewsDetail(result)
                    // Each detail has its own key, so id 42 is timed under "news_42", separately
                    // from the "news" list key.
                    timestampRepository.save("${PREFIX_NEWS}_$id")
                }
            }
            Result.success(result)
        },
        onError = {
            dataBase.withTransaction {
                // This clears only this detail and its own "news_<id>" timestamp, leaving the list
                // and the list timestamp untouched.
                newsDao.deleteNewsDetailById(id)
                timestampRepository.remove("${PREFIX_NEWS}_$id")
            }
        },
        onStorage = {
            Result.success(newsDao.getNewsDetailById(id))
        }
    ).apply {
        // The News metric is recorded only when a non-null detail comes back, whether it came from
        // the network or from storage. A failure or a null detail records nothing.
        if (getOrNull() != null) appMetricsRepository.eventMetric(CMetricEventType.News())
    }

    fun downloadFile(attachment: NewsAttachment) {
        // A single leading slash is removed before joining. For example, base "B/" and url
        // "/docs/a.pdf" give "B/docs/a.pdf".
        val endpointFile = "${preferenceRepository.apiBaseUrl}${attachment.url?.let { if (it.first() == '/') it.removePrefix("/") else it }}"
        // A null attachment name is passed as an empty string.
        downloadManager.enqueue(fileUtils.getRequest(attachment.name ?: "", endpointFile, null))
    }

    companion object {
        private const val PREFIX_NEWS = "news"
        /**
         * Both the list and every detail use this one-hour lifetime.
         */
        private val LIFE_TIME_CACHED = 1L.toDuration(DurationUnit.HOURS)
    }
}
