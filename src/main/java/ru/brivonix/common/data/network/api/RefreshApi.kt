/*
 * Declares the single token-refresh request for Retrofit: a form-encoded POST to connect/token
 * relative to the client's base URL. It returns a Call that runs only when the caller executes or
 * enqueues it.
 */
package ru.brivonix.common.data.network.api

import com.common.network.dto.AuthResponseDTO

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RefreshApi {
    /**
     * Exchanges the refresh token for a new token set at the issuer's token endpoint; the client is
     * the same "mobile" client the sign-in uses.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun refreshToken(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String = "mobile",
        @Field("refresh_token") refreshToken: String,
    ): Call<AuthResponseDTO>
}
