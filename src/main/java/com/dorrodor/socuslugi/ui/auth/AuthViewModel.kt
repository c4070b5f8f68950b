/*
 * Drives an AppAuth login screen: it copies the region and URL preferences into the view state,
 * may check whether trusted root certificates are installed, and runs the authorization-code flow.
 * openLoginPage saves the chosen region and URLs, gets an AuthorizationRequest from the auth
 * repository and sends it as a Custom Tabs intent in RedirectToBrowser. When the browser returns,
 * the caller passes the response and token request to saveAuthState and onAuthCodeReceived. A good
 * token response is saved, the database is cleared and the screen navigates back. State lives only
 * in _uiState, and each failure path resets isLoad before it reports the error.
 */
package com.dorrodor.socuslugi.ui.auth

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.db.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.R
import ru.brivonix.common.data.repositories.CAuthRepository
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.data.utils.certificatechecker.CertificatesChecker
import ru.brivonix.common.data.utils.certificatechecker.CheckStatusEvent
import ru.brivonix.common.db.ClearDbHelper
import ru.brivonix.common.domain.BuildEsiaInfo

/**
 * The injected ViewState is the initial state given to BaseViewModel. AppAuth callbacks re-enter
 * through the private requestAuthOnSuccess, requestAuthOnError and requestTokenOnSuccess methods.
 */
class AuthViewModel @Inject constructor(
    private val authRepository: CAuthRepository,
    private val authService: AuthorizationService,
    internal val preferenceRepository: CPreferenceRepository,
    private val appDatabase: AppDatabase,
    private val clearDbHelper: ClearDbHelper,
    private val buildEsiaInfo: BuildEsiaInfo,
    private val certificatesChecker: CertificatesChecker,
    vs: AuthViewModel.ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<AuthViewModel.ViewState>(vs, baseUseCases) {

    init {
        // Each preference flow copies its latest value into one field of the view state. catch
        // swallows errors, so a failing flow stops without cancelling viewModelScope. flowOn moves
        // the upstream work to defaultDispatcher.
        preferenceRepository.regionNameFlow.mapLatest { state -> _uiState.update { it.copy(region = state) } }
            .catch { }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)

        preferenceRepository.authUrlFlow.mapLatest { state -> _uiState.update { it.copy(authUrl = state) } }
            .catch { }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)

        preferenceRepository.apiUrlFlow.mapLatest { state -> _uiState.update { it.copy(apiBaseUrl = state) } }
            .catch { }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)

        init()
    }

    private fun init() {
        viewModelScope.launch {
            _uiState.update { it.copy(versionName = buildEsiaInfo.versionName) }
            // Certificate check runs only while the user has not opted out of the dialog
            if (preferenceRepository.certInfoShow) {
                // The result carries a pair: whether the trusted certificates could be loaded and
                // whether they are trusted.
                val result = certificatesChecker.checkRussianTrusted()
                if (result.isSuccess) {
                    val (isLoadTrusted, isTrusted) = result.getOrThrow()
                    // The dialog appears only if either flag is false. For example, loaded but
                    // untrusted gives CheckStatusEvent(true, false, false), and fully trusted
                    // shows nothing.
                    if (!isLoadTrusted || !isTrusted) {
                        _uiState.update { it.copy(checkDialog = CheckStatusEvent(isLoadTrusted, isTrusted, false)) }
                    }
                }
                // A Result is either success or failure, so only one of the two branches updates
                // checkDialog. A thrown check gives CheckStatusEvent(false, false, true).
                if (result.exceptionOrNull() != null) {
                    _uiState.update { it.copy(checkDialog = CheckStatusEvent(false, false, true)) }
                }
            }
        }
    }

    fun toInstruction() {
        viewModelScope.launch(defaultDispatcher) {
            // The dialog is dismissed before the external certificate page is opened through the
            // base action channel.
            _uiState.update { it.copy(checkDialog = null) }
            baseUseCases.send(BaseActivityAction.StartIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.gosuslugi.ru/crt"))))
        }
    }

    fun dismissCertificateDialog() {
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(checkDialog = null) }
        }
    }

    fun setShowDialog(check: Boolean) {
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(showDialogCheck = check) }
            // The stored flag is the inverse of the checkbox. setShowDialog(true) stores
            // certInfoShow = false, so later init calls skip the certificate check.
            preferenceRepository.certInfoShow = !check
        }
    }

    fun openLoginPage() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // getAndUpdate returns the state from before isLoad was set. Only isLoad changes,
                // so the region and URLs read here match the current ones. They are saved before
                // the auth request, which may depend on them.
                _uiState.getAndUpdate { it.copy(isLoad = true) }.let { state ->
                    preferenceRepository.region = state.region
                    preferenceRepository.authBaseUrl = state.authUrl
                    preferenceRepository.apiBaseUrl = state.apiBaseUrl
                }
            }.onSuccess {
                // The repository reports back through one of these two callbacks. isLoad stays
                // true until an error or the token step resets it.
                authRepository.performAuthRequest(
                    ::requestAuthOnSuccess,
                    ::requestAuthOnError
                )
            }.onFailure { exception ->
                _uiState.update { it.copy(isLoad = false) }
                showError(exception, ErrorType.Dialog())
            }
        }
    }

    private fun requestAuthOnSuccess(authRequest: AuthorizationRequest) {
        viewModelScope.launch(defaultDispatcher) {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            // AppAuth wraps the request in a browser intent. The event goes to the UI, which
            // launches it and later reports the redirect result.
            val authIntent = authService.getAuthorizationRequestIntent(authRequest, customTabsIntent)
            eventChannel.send(Event.RedirectToBrowser(authIntent))
        }
    }

    private fun requestAuthOnError(exception: AuthorizationException) {
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(isLoad = false) }
            // Offline users get a generic internet alert. Otherwise the UI gets ErrorAuth, and its
            // isSendAvailable flag says whether a support email may be offered.
            if (!appRepository.isConnect()) {
                baseUseCases.send(BaseActivityAction.AlertDialog(null, R.string.check_internet))
            } else {
                Event.ErrorAuth(
                    isSendAvailable = baseUseCases.supportRepository.byPeriodAvailable(),
                    exception = exception,
                    message = null
                ).run { eventChannel.send(this) }
            }
        }
    }

    private fun requestTokenOnSuccess(token: TokenResponse) {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // isLoad is cleared before saving, so the spinner stops even if saveAuthConfig
                // throws.
                _uiState.update { it.copy(isLoad = false) }
                authRepository.saveAuthConfig(token)
            }.onSuccess {
                runCatching {
                    // The database is cleared only after the new auth config is saved. If clearing
                    // fails, the error is shown but the saved config remains.
                    clearDbHelper.clear(appDatabase)
                    baseUseCases.send(BaseActivityAction.NavigateBack())
                }.onFailure { exception ->
                    _uiState.update { it.copy(isLoad = false) }
                    showError(exception, ErrorType.Dialog())
                }
            }.onFailure { exception ->
                _uiState.update { it.copy(isLoad = false) }
                showError(exception, ErrorType.Dialog())
            }
        }
    }

    fun saveAuthState(authorizationResponse: AuthorizationResponse) {
        viewModelScope.launch(defaultDispatcher) {
            // Stores the browser's authorization response in the repository's auth state. The
            // token exchange follows separately in onAuthCodeReceived.
            authRepository.setAuthStateLastAuthResponse(authorizationResponse)
        }
    }

    fun errorResultFromIntent(errorMessage: String?) {
        viewModelScope.launch(defaultDispatcher) {
            baseUseCases.send(BaseActivityAction.AlertDialog(errorMessage))
            _uiState.update { it.copy(isLoad = false) }
        }
    }

    /**
     * Token failures reuse requestAuthOnError, so the user sees the same connectivity check and
     * ErrorAuth event as for a failed request.
     */
    fun onAuthCodeReceived(tokenRequest: TokenRequest) {
        viewModelScope.launch(ioDispatcher) {
            authRepository.performTokenRequest(
                authService,
                tokenRequest,
                ::requestTokenOnSuccess,
                ::requestAuthOnError
            )
        }
    }

    fun onAuthUserCancel() {
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { it.copy(isLoad = false) }
            // Cancelling in the browser is shown as an alert, not as an ErrorAuth event, so no
            // support email is offered.
            baseUseCases.send(BaseActivityAction.AlertDialog(R.string.operation_cancel))
        }
    }

    fun unknownErrorAuth(message: String?) {
        viewModelScope.launch(ioDispatcher) {
            // Used when the redirect carries neither a response nor an AuthorizationException. The
            // message is passed on for display or for the support email.
            Event.ErrorAuth(
                isSendAvailable = baseUseCases.supportRepository.byPeriodAvailable(),
                exception = null,
                message = message
            ).run { eventChannel.send(this) }
            _uiState.update { it.copy(isLoad = false) }
        }
    }

    fun clearRegion() {
        viewModelScope.launch(defaultDispatcher) {
            viewModelScope.launch(defaultDispatcher) {
                // Writes null as the stored region.
                preferenceRepository.region = null
            }
        }
    }

    fun intentSendAuthEmail(desc: String?, exMessage: String?) {
        viewModelScope.launch(defaultDispatcher) {
            // The email is built from the error description and the exception message. Either may
            // be null.
            val intent = baseUseCases.createEmailIntent(desc, exMessage)
            baseUseCases.send(BaseActivityAction.StartIntent(intent))
        }
    }

    /**
     * One-shot events that go through eventChannel, apart from the persistent view state.
     */
    sealed class Event : EventBase() {
        data class ErrorAuth(
            val isSendAvailable: Boolean,
            val exception: AuthorizationException?,
            val message: String?
        ) : Event()

        data class RedirectToBrowser(val intent: Intent) : Event()
    }

    data class ViewState(
        val isLoad: Boolean = false,
        val region: String? = null,
        val authUrl: String? = null,
        val apiBaseUrl: String? = null,
        val versionName: String = "",
        val checkDialog: CheckStatusEvent? = null,
        val showDialogCheck: Boolean = false
    ) : ViewStateBase() {
        /**
         * Means a region is chosen but has no auth URL. For example, region "A" with authUrl null
         * gives true, and with no region it gives false.
         */
        val isUnavailable = authUrl.isNullOrBlank() && !region.isNullOrBlank()
        val dRegion = region.orEmpty()
        val isEndIconVisible = !region.isNullOrBlank()
        /**
         * Entering needs no load in progress, an available region, and a non-blank region. For
         * region "A", authUrl "u" and isLoad false, this is true.
         */
        val isButtonEnter = !isLoad && !isUnavailable && !region.isNullOrBlank()
        val dCertificateMessage = checkDialog?.dMessage.orEmpty()
        /**
         * The certificate dialog shows whenever checkDialog is set. toInstruction and
         * dismissCertificateDialog hide it by setting checkDialog to null.
         */
        val vShowDialog = checkDialog != null
    }
}
