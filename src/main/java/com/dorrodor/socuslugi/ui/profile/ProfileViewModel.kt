/*
 * Backs the profile screen by loading the current user from the user repository into an immutable
 * ViewState and by driving logout. Each load first sets a loading or refresh flag plus build
 * version info, then either stores the user and clears the flags, or clears the flags and shows an
 * error. Logout goes through the auth repository, which either returns an end-session request that
 * becomes a browser-redirect event, or reports completion, which sends a Logout action.
 */
package com.dorrodor.socuslugi.ui.profile

import android.content.Intent
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionRequest
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.data.repositories.CAuthRepository
import ru.brivonix.common.data.repositories.CUserRepository
import ru.brivonix.common.domain.BuildEsiaInfo
import ru.brivonix.common.domain.User
import ru.brivonix.common.toddMMYYYY

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val authService: AuthorizationService,
    private val authRepository: CAuthRepository,
    private val userRepository: CUserRepository,
    private val buildEsiaInfo: BuildEsiaInfo,
    vs:ProfileViewModel.ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<ProfileViewModel.ViewState>(vs,baseUseCases) {
    /**
     * The first load runs on creation as a non-refresh load, so the full loading flag is set
     * rather than the refresh flag.
     */
    init {
        loadUser(false)
    }

    sealed class Event : EventBase() {
        data class RedirectToBrowser(val intent: Intent) : Event()
    }

    fun loadUser(isRefresh:Boolean){
        viewModelScope.launch(ioDispatcher) {
            // The two flags are set as opposites: loadUser(true) gives isLoad=false and
            // isRefresh=true, while loadUser(false) gives isLoad=true and isRefresh=false.
            _uiState.update { old ->
                old.copy(
                    isLoad = !isRefresh,
                    versionCode = buildEsiaInfo.versionCode.toString(),
                    versionName = buildEsiaInfo.versionName,
                    isRefresh = isRefresh
                )

            }
            val result = userRepository.load(isRefresh)

            result.onSuccess { user ->
                clearCounter()
                _uiState.update { old ->
                    old.copy(
                        user = user,
                        isLoad = false,
                        isRefresh = false
                    )
                }
            }

            // On failure the previously loaded user stays in state; only the flags are cleared
            // before the error is shown.
            result.onFailure {
                _uiState.update { old ->
                    old.copy(
                        isLoad = false,
                        isRefresh = false
                    )
                }
                showError(it, ErrorType.Message)
            }
        }
    }

    fun logout(){
        viewModelScope.launch(ioDispatcher) {
            // The first callback receives an EndSessionRequest to open in the browser; the second
            // takes no arguments and finishes logout locally.
            authRepository.logout(
                this@ProfileViewModel::logoutOnSuccess,
                { onLogoutComplete() }
            )
        }
    }

    fun onLogoutComplete() {
        viewModelScope.launch(defaultDispatcher) {
            baseUseCases.send(BaseActivityAction.Logout)
        }
    }

    private fun logoutOnSuccess(endSessionRequest: EndSessionRequest){
        viewModelScope.launch(defaultDispatcher) {
            val intent = authService.getEndSessionRequestIntent(endSessionRequest)
            eventChannel.send(Event.RedirectToBrowser(intent!!))
        }
    }

    data class ViewState(
        val user: User? = null,
        val isLoad:Boolean = false,
        val versionCode:String = "",
        val versionName:String = "",
        val isRefresh:Boolean = false
    ) : ViewStateBase(){
        // Display values derived from the loaded user, empty when absent
        val dName:String = user?.name.orEmpty()
        val dEmail:String = user?.email.orEmpty()
        val dRegion:String = user?.region.orEmpty()
        /**
         * A null user or null birthdate both yield an empty string.
         */
        val dBirthday:String = user?.birthdate?.toddMMYYYY().orEmpty()
        val dSnils:String = user?.snils.orEmpty()
        /**
         * With versionName "1.2" and versionCode "34" this reads "Версия 1.2 (сборка 34)"; before
         * the first load both parts are empty.
         */
        val dVersion:String = "Версия $versionName (сборка $versionCode)"
    }
}
