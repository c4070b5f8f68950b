/*
 * Holds the state of the service list screen. It copies the region name and sign-in flag from the
 * app state, loads services from the repository on request, and stores the search text. It sends
 * ActivityAction.ToPerson and ActivityAction.ToRegions through baseUseCases. Every state change
 * goes through _uiState.update on the default dispatcher, and ViewState derives the filtered list
 * and the empty-screen text from the stored fields.
 */
package com.dorrodor.socuslugi.ui.services

import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.ServiceToReceiveRepository
import com.dorrodor.socuslugi.domain.models.ServiceToReceive
import com.dorrodor.socuslugi.ui.main.ActivityAction
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.data.repositories.CAppStateRepository

class ServicesViewModel @Inject constructor(
    private val serviceToReceiveRepository: ServiceToReceiveRepository,
    appStateRepository: CAppStateRepository,
    vs: ViewState,
    override val baseUseCases: BaseUseCases
) : BaseViewModel<ServicesViewModel.ViewState>(vs, baseUseCases) {

    init {
        //сохранить регион и признак авторизации
        appStateRepository.appStateFlow.mapLatest { newState ->
            _uiState.update { state ->
                state.copy(regionName = newState.regionName, isAuth = newState.isAuth)
            }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    /**
     * A pull-to-refresh passes true and goes to the network; any other load shows the full-screen
     * loader only while the list is still empty and may be served from the cache.
     */
    fun loadServices(showLoad: Boolean) {
        viewModelScope.launch(defaultDispatcher) {
            // With showLoad true, isRefresh is true and isLoad is false. With showLoad false,
            // isRefresh is false and isLoad is true only while services is empty, so reloading
            // over an existing list shows no indicator.
            _uiState.update { state ->
                state.copy(isRefresh = showLoad, isLoad = !showLoad && state.services.isEmpty())
            }
            val result = withContext(ioDispatcher) {
                // An exception thrown by the repository becomes a failure result, so it ends in
                // showError instead of leaving the coroutine.
                runCatching { serviceToReceiveRepository.loadServiceToReceive(showLoad) }
                    .getOrElse { Result.failure(it) }
            }
            result.success { services ->
                _uiState.update { state -> state.copy(services = services) }
            }.error { error ->
                showError(error, ErrorType.Dialog())
            }
            // Runs after either branch, so both indicators are cleared whether the load succeeded
            // or failed, and a failure keeps the previous list.
            _uiState.update { state -> state.copy(isRefresh = false, isLoad = false) }
        }
    }

    fun setFilter(search: String) {
        viewModelScope.launch(defaultDispatcher) {
            _uiState.update { state -> state.copy(search = search) }
        }
    }

    fun toProfile() {
        viewModelScope.launch(defaultDispatcher) {
            baseUseCases.send(ActivityAction.ToPerson)
        }
    }

    fun toRegions() {
        viewModelScope.launch(defaultDispatcher) {
            baseUseCases.send(ActivityAction.ToRegions)
        }
    }

    /**
     * The derived fields are computed once per instance from the constructor values, so every copy
     * recomputes them. isLoad starts true, so the loader shows before the first load.
     */
    data class ViewState(
        val services: List<ServiceToReceive> = emptyList(),
        val search: String = "",
        val regionName: String = "",
        val isAuth: Boolean = false,
        val isRefresh: Boolean = false,
        val isLoad: Boolean = true
    ) : ViewStateBase() {

        /**
         * Search by name, ignoring case; a blank search keeps every service.
         */
        val filteredServices: List<ServiceToReceive> = services.filter {
            // For example, the search " help " is not blank and is trimmed to "help", which
            // matches a name containing "Help".
            search.isBlank() || it.name.contains(search.trim(), ignoreCase = true)
        }

        val dRegionName: String = regionName

        //поиск доступен, когда есть что искать
        val isSearchable: Boolean = services.isNotEmpty()

        val isEmpty: Boolean = filteredServices.isEmpty()

        /**
         * isEmpty looks at the filtered list, while this text looks at the full one: the first
         * text means nothing was loaded, and the second means the search matched nothing.
         */
        val emptyText: String =
            if (services.isEmpty()) "Здесь пока пусто" else "Ничего не найдено"
    }
}
