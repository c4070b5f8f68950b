/*
 * Adds a bearer Authorization header with the stored access token to each outgoing OkHttp request.
 * When no token is stored, the request goes on unchanged.
 */
package ru.brivonix.common.data.network

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import ru.brivonix.common.data.repositories.CPreferenceRepository

class HeaderAuthInterceptor @Inject constructor(
    private val preferenceRepository: CPreferenceRepository
): Interceptor {

    /**
     * Устанавливает значение заголовка "Authorization" с полученным токеном.
     * */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Read on every request, so a token updated by the authenticator is used by the next call.
        val token: String? = preferenceRepository.accessToken
        if (token != null) {
            val tokenRequest = request.newBuilder().header("Authorization", "Bearer $token")
                .build()
            request = tokenRequest
        }
        return chain.proceed(request)
    }
}
