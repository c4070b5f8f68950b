/*
 * Loads chat messages, posts new ones and checks whether chat is available over HTTP. Each call
 * builds its own Retrofit client from the stored "api_base_url" preference, falling back to a
 * fixed URL, and uses the factory's shared Moshi and OkHttp instances. Loaded messages replace the
 * local message table, and `message` reads that table through the DAO. Each availability check
 * also updates the state flow.
 */
package ru.brivonix.common.data.repositories

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.network.api.ChatApi
import ru.brivonix.common.data.network.dto.message.toMessage
import ru.brivonix.common.db.dao.MessageDao
import ru.brivonix.common.di.api_factories.DataApiFactory
import ru.brivonix.common.domain.BuildEsiaInfo
import ru.brivonix.common.domain.chat.Message

@Singleton
class CChatRepository @Inject constructor(
    private val dataApiFactory: DataApiFactory,
    private val messageDao: MessageDao,
    val appRepository: AppRepository,
    timestampRepository: CTimestampRepository,
    private val buildEsiaInfo: BuildEsiaInfo,
) : BaseFeatureRepository(appRepository, timestampRepository) {

    /**
     * Obtained from the DAO once at construction. load() rewrites the same table rather than
     * replacing this value.
     */
    val message = messageDao.getAllMessage()

    /**
     * Starts false, so observers see the chat as unavailable until the first check sets it.
     */
    private val _availableChatFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val availableChatFlow: StateFlow<Boolean> = _availableChatFlow

    /**
     * A null response body maps to an empty list. The table is cleared before the insert, so a
     * successful response with no body leaves no stored messages. The Result carries the same
     * mapped list that was stored.
     */
    suspend fun load(): Result<List<Message>> = runNetworkOperation(
        call = {
            val retrofit = Retrofit.Builder()
                .baseUrl(
                    dataApiFactory.prefs.getString("api_base_url", null)
                        ?: "https://mobileapps.vendor.example/wp/su/"
                )
                .addConverterFactory(MoshiConverterFactory.create(dataApiFactory.moshi))
                .client(dataApiFactory.okHttpClient)
                .build()

            retrofit.create(ChatApi::class.java).getMessages(buildEsiaInfo.apiUrl)
        },
        onSuccess = { response ->
            val data = response.body()?.map { it.toMessage() } ?: emptyList()
            messageDao.clear()
            messageDao.fetchMessages(data)
            Result.success(data)
        }
    )

    /**
     * Posts the raw text to the endpoint from buildEsiaInfo.apiUrl. Success ignores the response
     * body and yields Unit.
     */
    suspend fun send(message: String): Result<Unit> = runNetworkOperation(
        call = {
            val retrofit = Retrofit.Builder()
                .baseUrl(
                    dataApiFactory.prefs.getString("api_base_url", null)
                        ?: "https://mobileapps.vendor.example/wp/su/"
                )
                .addConverterFactory(MoshiConverterFactory.create(dataApiFactory.moshi))
                .client(dataApiFactory.okHttpClient)
                .build()

            retrofit.create(ChatApi::class.java).postMessage(buildEsiaInfo.apiUrl, message)
        },
        onSuccess = {
            Result.success(Unit)
        }
    )

    // Any failure marks the chat as unavailable.
    suspend fun checkChatAvailable(): Boolean {
        try {
            val retrofit = Retrofit.Builder()
                .baseUrl(
                    dataApiFactory.prefs.getString("api_base_url", null)
                        ?: "https://mobileapps.vendor.example/wp/su/"
                )
                .addConverterFactory(MoshiConverterFactory.create(dataApiFactory.moshi))
                .client(dataApiFactory.okHttpClient)
                .build()

            // execute() runs the request synchronously, so network or parsing errors reach the
            // outer catch.
            val rawResponse = retrofit.create(ChatApi::class.java)
                .checkAvailableChat(buildEsiaInfo.apiUrl)
                .execute()

            // A non-2xx status reports unavailable without reading the body.
            if (!rawResponse.isSuccessful) {
                _availableChatFlow.emit(false)
                return false
            }
            // A null body counts as unavailable, so the flow and the return value always agree.
            _availableChatFlow.emit(rawResponse.body() ?: false)
            try {
                return rawResponse.body() ?: false
            } catch (e: Throwable) {
                e.stackTraceToString()
            }
        } catch (e: Throwable) {
            e.stackTraceToString()
        }
        // Reached only after an exception was caught above, so the flow is reset to false as well.
        _availableChatFlow.emit(false)
        return false
    }
}
