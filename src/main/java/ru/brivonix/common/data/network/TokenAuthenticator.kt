/*
 * Handles OkHttp auth challenges by rebuilding the rejected request with the stored bearer token.
 * If that request already carried the stored token, it refreshes through the auth repository
 * first. Any thrown error sends a logout action on the main dispatcher and returns null, so OkHttp
 * stops retrying.
 */
package ru.brivonix.common.data.network

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import ru.dorrodor.base.actions.ActivitySender
import ru.dorrodor.base.actions.BaseActivityAction
import ru.brivonix.common.data.repositories.CAuthRepository
import ru.brivonix.common.data.repositories.CPreferenceRepository

/**
 * Устанавливает и обновляет токен
 * */
@Singleton
class TokenAuthenticator @Inject constructor(
    private val authRepository: CAuthRepository,
    private val mainDispatcher: CoroutineDispatcher,
    private val preferenceRepository: CPreferenceRepository,
    private val activitySender: ActivitySender,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Holding the lock serializes challenges, so once one thread refreshes, the others see a
        // changed stored token and skip a second refresh.
        synchronized(this) {
            try {
                val accessTokenRequest = "Bearer ${preferenceRepository.accessToken}"
                // If the rejected request sent the stored token, that token is stale and gets
                // refreshed. Otherwise the stored token changed after sending, and the retry just
                // uses it.
                return if (response.request.header("Authorization") == accessTokenRequest) {
                    authRepository.refreshToken()
                    response.request.newBuilder()
                        .header("Authorization", "Bearer ${preferenceRepository.accessToken}")
                        .build()
                } else {
                    response.request.newBuilder()
                        .header("Authorization", accessTokenRequest)
                        .build()
                }
            } catch (e: Throwable) {
                runBlocking(mainDispatcher) {
                    activitySender.send(BaseActivityAction.Logout)
                }
                return null
            }
        }
    }
}
