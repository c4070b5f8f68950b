/*
 * Retrofit calls for a chat resource under a caller-supplied, unencoded path prefix: whether chat
 * is enabled, the message list, and sending a message.
 */
package ru.brivonix.common.data.network.api

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import ru.brivonix.common.data.network.dto.message.MessageDTO

interface ChatApi {

    @GET("{path}/chat/enabled")
    fun checkAvailableChat(@Path("path", encoded = true) path: String): Call<Boolean>

    @GET("{path}/chat")
    fun getMessages(@Path("path", encoded = true) path: String): Call<List<MessageDTO>>

    /**
     * The message string is sent as the request body, serialized by whichever converter the
     * Retrofit instance has, and the raw response body is returned.
     */
    @POST("{path}/chat")
    fun postMessage(
        @Path("path", encoded = true) path: String,
        @Body message: String,
    ): Call<ResponseBody>
}
