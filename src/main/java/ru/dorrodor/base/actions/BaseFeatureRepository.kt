/*
 * Turns a Retrofit call into a Result for feature repositories, so that callers get a value
 * instead of a thrown error. runNetworkOperationCached uses appRepository's connectivity check and
 * timestampRepository's per-key freshness to choose between the network and onStorage.
 * runNetworkOperation goes to the network only when connected and fails otherwise. Both route a
 * successful response to onSuccess and a non-successful one to onError and then onApiError, or to
 * a generic CommonNetworkException. Thrown errors are logged, reported to metrics and passed to
 * onError.
 */
package ru.dorrodor.base.actions

import android.util.Log
import com.yandex.metrica.YandexMetrica
import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration

abstract class BaseFeatureRepository(
    private val appRepository: AppRepository,
    private val timestampRepository: ITimestampHelper
) {

    suspend fun <T : Any, R> runNetworkOperationCached(
        isRefresh: Boolean = false,
        key: String,
        duration: Duration,
        call: () -> Call<T>,
        onSuccess: suspend (Response<T>) -> Result<R>,
        onApiError: (suspend (Response<T>) -> Result<R>)? = null,
        onError: suspend () -> Unit = { },
        onStorage: suspend () -> Result<R>
    ): Result<R> {
        // isRefresh can only force a fetch when connected; while offline, storage is served even
        // on refresh.
        return if(
            appRepository.isConnect()
            && (timestampRepository.isShouldFetch(key, duration) || isRefresh)
        ) {
            try {
                val response = call().awaitResponse()
                if(response.isSuccessful) {
                    onSuccess.invoke(response)
                } else {
                    // onError runs before the error result is built, so cleanup also happens on
                    // HTTP errors; the caller then gets whatever onApiError returns.
                    onError.invoke()
                    if(onApiError != null) {
                        onApiError.invoke(response)
                    } else {
                        Result.failure(CommonNetworkException("Произошла ошибка. Попробуйте еще раз."))
                    }
                }
            } catch (ex: Throwable) {
                // Rethrowing cancellation keeps a cancelled coroutine from being logged, reported
                // or turned into a failure Result.
                if (ex is CancellationException) throw ex
                Log.e("API", ex.stackTraceToString())
                // The call factory is invoked again only to read the request path, with "unknown"
                // as the fallback; the outer runCatching keeps a reporting failure from replacing
                // the original error.
                runCatching {
                    YandexMetrica.reportError(
                        runCatching {
                            val request = call.invoke().request()
                            request.url.encodedPath
                        }.getOrNull() ?: "unknown",
                        ex
                    )
                }

                onError.invoke()
                return Result.failure(ex)
            }
        } else {
            // Offline or the cached data is still fresh: serve it from storage
            onStorage.invoke()
        }
    }

    suspend fun <T : Any, R> runNetworkOperation(
        call: () -> Call<T>,
        onSuccess: suspend (Response<T>) -> Result<R>,
        onApiError: (suspend (Response<T>) -> Result<R>)? = null,
        onError: suspend () -> Unit = { }
    ): Result<R> =
        if(
            appRepository.isConnect()
        ) {
            try {
                val response = call().awaitResponse()
                if(response.isSuccessful) {
                    onSuccess.invoke(response)
                } else {
                    onError.invoke()
                    if(onApiError != null) {
                        onApiError.invoke(response)
                    } else {
                        Result.failure(CommonNetworkException("Произошла ошибка. Попробуйте еще раз."))
                    }
                }
            } catch (ex: Throwable) {
                if (ex is CancellationException) throw ex
                Log.e("API", ex.stackTraceToString())
                runCatching {
                    YandexMetrica.reportError(
                        runCatching {
                            val request = call.invoke().request()
                            request.url.encodedPath
                        }.getOrNull() ?: "unknown",
                        ex
                    )
                }

                onError.invoke()
                Result.failure(ex)
            }
        } else {
            // No network means an immediate failure; onError is not called on this path.
            Result.failure(CommonNetworkException("Нет подключения к сети."))
        }
}
