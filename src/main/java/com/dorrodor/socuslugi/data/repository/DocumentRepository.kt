/*
 * Fetches the document list and single document details from a remote API and keeps copies in the
 * Room database. Both loads go through runNetworkOperationCached from the base class, with a cache
 * key and a one-hour lifetime. Each network call builds a new Retrofit client. Its base URL comes
 * from preferences, or the default if none is stored. On success, the cached rows and their
 * timestamp are replaced in one transaction. A failed list load drops the cached rows and the
 * timestamp together.
 */
package com.dorrodor.socuslugi.data.repository

import androidx.room.withTransaction
import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.DocumentDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.documents.toDocument
import com.dorrodor.socuslugi.data.network.dto.documents.toDocumentDetail
import java.util.UUID
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.di.api_factories.DataApiFactory

class DocumentRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val database: AppDatabase,
    private val documentDao: DocumentDao,
    val appRepository: AppRepository,
    private val timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {

    /**
     * A null response body becomes an empty list, so a successful call with no body leaves the
     * document table empty.
     */
    suspend fun loadDocuments(isRefresh: Boolean) = runNetworkOperationCached(
        isRefresh = isRefresh,
        key = PREFIX_DOCUMENT,
        duration = LIFE_TIME_CACHED,
        call = {
            val baseUrl = apiFactory.prefs.getString(PREF_API_BASE_URL, null) ?: DEFAULT_BASE_URL

            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                .client(apiFactory.okHttpClient)
                .build()
            retrofit.create<DataApi>().getDocuments()
        },
        onSuccess = { response ->
            val list = response.body()?.map { it.toDocument() } ?: emptyList()
            database.withTransaction {
                // Clearing before inserting removes documents the server no longer returns. Doing
                // it in one transaction with the timestamp save means the timestamp is never saved
                // beside a half-written table.
                documentDao.clear()
                documentDao.insertDocuments(list)
                timestampRepository.save(PREFIX_DOCUMENT)

            }
            Result.success(list)
        },
        onStorage = {
            Result.success(documentDao.getDocuments())
        },
        onError = {
            database.withTransaction {
                // The rows and the timestamp are removed together, so no timestamp is left
                // describing a cleared table.
                documentDao.clear()
                timestampRepository.remove(PREFIX_DOCUMENT)
            }
        }
    )

    suspend fun loadDocument(isRefresh: Boolean, id: UUID) = runNetworkOperationCached(
        isRefresh = isRefresh,
        key = "document_$id",
        duration = LIFE_TIME_CACHED,
        call = {
            val baseUrl = apiFactory.prefs.getString(PREF_API_BASE_URL, null) ?: DEFAULT_BASE_URL

            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                .client(apiFactory.okHttpClient)
                .build()
            retrofit
                .create<DataApi>()
                .getDocumentDetail(id.toString())
        },
        onSuccess = { response ->
            response.body()?.let { dto ->
                dto.toDocumentDetail()?.let {
                    database.withTransaction {
                        // The old detail rows for this id are removed before the new ones are
                        // inserted, so a refresh replaces them instead of adding to them.
                        documentDao.removeById(id)
                        documentDao.insertDocumentDetails(it)
                        timestampRepository.save("document_$id")
                    }
                    Result.success(it)
                }
            } ?: Result.success(null)
        },
        onStorage = {
            Result.success(documentDao.getDocumentDetailById(id))
        }
    )

    companion object {
        // The list uses this prefix as its own cache key. Detail keys append the UUID to it,
        // giving "document_" followed by the id.
        private const val PREFIX_DOCUMENT = "document_"
        private const val PREF_API_BASE_URL = "api_base_url"
        private const val DEFAULT_BASE_URL = "https://mobileapps.service.example/wp/su/"
        // A cached entry is meant to last one hour, passed to runNetworkOperationCached as its
        // duration.
        private val LIFE_TIME_CACHED = 1L.toDuration(DurationUnit.HOURS)
    }
}
