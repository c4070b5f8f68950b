/*
 * Drives an OpenID Connect login and logout through AppAuth, using the issuer URL held in
 * CPreferenceRepository. Tokens are kept in two places: as individual values in the preference
 * repository, and as a serialized AuthState in a private SharedPreferences file. The usual order
 * starts with performAuthRequest, which discovers the issuer configuration, stores a fresh
 * AuthState and hands an AuthorizationRequest to the caller to launch. The caller then records the
 * result with setAuthStateLastAuthResponse, exchanges the code with performTokenRequest and
 * persists the tokens with saveAuthConfig. refreshToken goes through a Retrofit API instead of
 * AppAuth and updates only the preference values, not the stored AuthState.
 */
package ru.brivonix.common.data.repositories

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import com.common.network.dto.AuthResponseDTO

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationRequest.Prompt
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import net.openid.appauth.connectivity.ConnectionBuilder

import retrofit2.Response

import ru.brivonix.common.CommonNetworkException
import ru.brivonix.common.data.network.api.RefreshApi
import ru.brivonix.common.di.api_factories.AuthApiFactory
import ru.brivonix.common.domain.BuildEsiaInfo

@Singleton
class CAuthRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val connectionBuilder: ConnectionBuilder,
    private val authApiFactory: AuthApiFactory,
    private val preferenceRepository: CPreferenceRepository,
    private val buildEsiaInfo: BuildEsiaInfo,
) {
    private fun getAuthState(): AuthState {
        return readAuthState()
    }
    private fun setAuthState(state: AuthState?) {
        writeAuthState(state)
    }

    /**
     * When authBaseUrl is null the method returns without doing anything, and neither callback is
     * called. Otherwise issuer discovery runs asynchronously and reports its result through the
     * callbacks.
     */
    fun performAuthRequest(onComplete: (AuthorizationRequest) -> Unit, onError: (AuthorizationException) -> Unit) {
        preferenceRepository.authBaseUrl?.let { url ->
            AuthorizationServiceConfiguration.fetchFromIssuer(
                Uri.parse(url),
                { serviceConfiguration, e ->
                    if (e != null) {
                        onError.invoke(e)
                    }
                    else if (serviceConfiguration != null) {
                        val authRequest = AuthorizationRequest.Builder(
                            serviceConfiguration,
                            "mobile",
                            ResponseTypeValues.CODE,
                            Uri.parse(buildEsiaInfo.redirectUri)
                        )
                            .setScope("openid profile mobile_api offline_access")
                            .setPrompt(Prompt.LOGIN)
                            .setNonce(null)
                            .build()
                        // Replaces any stored AuthState with one built only from the
                        // configuration, so tokens from an earlier session are dropped from the
                        // serialized state before the new login.
                        setAuthState(AuthState(serviceConfiguration))
                        onComplete.invoke(authRequest)
                    }
                },
                connectionBuilder
            )
        }
    }

    /**
     * A thin wrapper over AppAuth. If the callback carries neither a response nor an exception,
     * neither onComplete nor onError runs.
     */
    fun performTokenRequest(
        authService: AuthorizationService,
        tokenRequest: TokenRequest,
        onComplete: (TokenResponse) -> Unit,
        onError: (AuthorizationException) -> Unit
    ) {
         authService.performTokenRequest(
            tokenRequest
        ) { response, ex ->
             if (response != null) {
                 onComplete.invoke(response)
             } else if (ex != null) {
                 onError.invoke(ex)
             }
         }
    }

    fun saveAuthConfig(response: TokenResponse) {
        preferenceRepository.accessToken = response.accessToken
        preferenceRepository.expiredInToken = response.accessTokenExpirationTime
        preferenceRepository.tokenId = response.idToken
        preferenceRepository.refreshToken = response.refreshToken
        // getAuthState returns an empty AuthState when nothing was saved. In that case the token
        // response is merged into a state that has no configuration.
        val authState = getAuthState()
        // A null exception marks this as a successful update of the state's tokens.
        authState.update(response, null)
        setAuthState(authState)
    }

    /**
     * Has the same null-URL behaviour as performAuthRequest. The stored id token is passed as the
     * hint, so this should run before any code that clears tokenId.
     */
    fun logout(onComplete: (EndSessionRequest) -> Unit, onError: (AuthorizationException) -> Unit) {
        preferenceRepository.authBaseUrl?.let { url ->
            AuthorizationServiceConfiguration.fetchFromIssuer(
                Uri.parse(url),
                { serviceConfiguration, e ->
                    if (e != null) {
                        onError.invoke(e)
                    }
                    else if (serviceConfiguration != null) {
                        val request =
                            EndSessionRequest.Builder(serviceConfiguration)
                                .setIdTokenHint(preferenceRepository.tokenId)
                                .setPostLogoutRedirectUri(Uri.parse(buildEsiaInfo.redirectUri))
                                .build()
                        onComplete.invoke(request)
                    }
                },
                connectionBuilder
            )
        }
    }

    /**
     * Uses a blocking execute(), so it must run off the Android main thread. It does nothing when
     * no refresh token is stored, and a successful response with an empty body leaves the
     * preferences unchanged.
     */
    fun refreshToken() {
        preferenceRepository.refreshToken?.let { refreshToken ->
            val call = authApiFactory.api.refreshToken(refreshToken = refreshToken).execute()
            if (call.isSuccessful) {
                val result = call.body()
                result?.let { authResult ->
                    preferenceRepository.accessToken = authResult.accessToken
                    preferenceRepository.refreshToken = authResult.refreshToken
                    preferenceRepository.tokenId = authResult.idToken
                    preferenceRepository.expiredInToken = authResult.expiresIn.toLong()
                }
            } else {
                // getErrorText(call) runs on the new exception inside apply before it is thrown.
                // Any HTTP failure therefore surfaces to the caller as CommonNetworkException.
                throw CommonNetworkException().apply {
                    getErrorText(call)
                 }
            }
        }
    }

    private fun readAuthState(): AuthState {
        // A missing key yields a fresh, empty AuthState rather than null, so callers can call
        // update on it directly.
        val stateJson = authPrefs.getString(APPAUTH_STATE, null)
        return if (stateJson != null) {
            AuthState.jsonDeserialize(stateJson)
        } else {
            AuthState()
        }
    }

    private fun writeAuthState(state: AuthState?) {
        // The caller must pass a non-null state; a null state throws a NullPointerException here.
        val serializedState = state!!.jsonSerializeString()
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so an immediate readAuthState sees the new JSON.
        authPrefs.edit().putString(APPAUTH_STATE, serializedState).apply()
    }

    /**
     * Set during construction. The methods above use it only after the constructor has finished.
     */
    private val authPrefs: SharedPreferences = context.getSharedPreferences(SHARED_APPAUTH_STATE_NAME, Context.MODE_PRIVATE)

    /**
     * Merges the authorization response into the stored AuthState, so the state reflects the
     * authorization step before the token exchange.
     */
    fun setAuthStateLastAuthResponse(authorizationResponse: AuthorizationResponse) {
        val state = getAuthState()
        state.update(authorizationResponse, null)
        writeAuthState(state)
    }

    /**
     * The SharedPreferences file name and the key under which the AuthState JSON is stored.
     */
    companion object {
        const val SHARED_APPAUTH_STATE_NAME = "auth"
        const val APPAUTH_STATE = "stateJson"
    }
}
