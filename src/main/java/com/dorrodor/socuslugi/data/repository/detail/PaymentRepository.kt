/*
 * Loads one payment by id through the base class's cached network operation, using the key
 * "payments_<id>" and a lifetime that depends on the build. The network call builds a Retrofit
 * DataApi client on each call, and the onStorage branch reads the saved row by id.hashCode()
 * rather than by the id string. A mapped response is written to Room in one transaction, together
 * with the key's timestamp. A metric event follows any result that holds a payment.
 */
package com.dorrodor.socuslugi.data.repository.detail

import androidx.room.withTransaction

import com.dorrodor.socuslugi.data.db.AppDatabase
import com.dorrodor.socuslugi.data.db.dao.detail.PaymentDao
import com.dorrodor.socuslugi.data.network.api.DataApi
import com.dorrodor.socuslugi.data.network.dto.detail.payment.toPayment
import com.dorrodor.socuslugi.data.repository.metric.MetricEventType
import com.dorrodor.socuslugi.domain.models.detail.payment.Payment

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

class PaymentRepository @Inject constructor(
    private val apiFactory: DataApiFactory,
    private val database: AppDatabase,
    private val paymentDao: PaymentDao,
    private val appMetricsRepository: CAppMetricsRepository,
    appRepository: AppRepository,
    buildEsiaInfo: BuildEsiaInfo,
    private val timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {

    private val prefixPayment = "payments"

    /**
     * The cache lifetime for each payment key is 10 seconds in debug builds and one hour
     * otherwise.
     */
    private val lifeTimeCached = if (buildEsiaInfo.debug) 10.seconds else 1.hours

    /**
     * isRefresh is passed through unchanged; for id "42" the cache key is "payments_42".
     */
    suspend fun loadPayment(id: String, isRefresh: Boolean): Result<Payment?> {
        return runNetworkOperationCached(
            isRefresh = isRefresh,
            key = "${prefixPayment}_${id}",
            duration = lifeTimeCached,
            call = {
                // Base URL from preferences, with a built-in fallback
                val baseUrl = apiFactory.prefs.getString("api_base_url", null)
                    ?: "https://app-backend.example/wp/su/"
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(MoshiConverterFactory.create(apiFactory.moshi))
                    .client(apiFactory.okHttpClient)
                    .build()
                    .create(DataApi::class.java).getPayment(id)
            },
            onSuccess = {
                Result.success(it.body()?.toPayment()?.let { payment ->
                    database.withTransaction {
                        // Deletes any row with the payment's tempId before inserting, all inside
                        // the same transaction as the insert and timestamp save.
                        paymentDao.removeById(payment.tempId)
                        paymentDao.insert(listOf(payment))
                        // Uses the same key as the key argument, so the cache lifetime is
                        // measured from this save.
                        timestampRepository.save("${prefixPayment}_${id}")

                        // The block's value becomes the success value. A null body or null mapping
                        // gives success(null) and writes nothing.
                        payment
                    }
                })
            },
            onStorage = {
                val cached = paymentDao.getPaymentById(id.hashCode())
                Result.success(cached)
            }).also {
            // Failures and null payments send no metric, whether the result came from the network
            // or from storage.
            if (it.getOrNull() != null) {
                appMetricsRepository.eventMetric(MetricEventType.Payment())
            }
        }
    }
}
