/*
 * Keeps the screen state for one feed of news and events, along with region and banner data, in a
 * single ViewState flow. The init block subscribes to three repository flows and merges each
 * emission into _uiState. loadEvents also writes its repository results straight into that state.
 * setRegion turns the current location into a region and saves its name and server URLs in
 * preferences, and tryDefineRegion starts the geo check only while no region is stored. ViewState
 * derives the filtered, date-sorted list and the chip flags from events and selected.
 */
package com.dorrodor.socuslugi.ui.events

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.EventRepository
import com.dorrodor.socuslugi.ui.main.ActivityAction
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.dorrodor.geobase.ILocationService
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.base.GeoViewModel
import ru.brivonix.common.base.IGeoFlow
import ru.brivonix.common.data.repositories.CAppStateRepository
import ru.brivonix.common.data.repositories.CBannerRepository
import ru.brivonix.common.data.repositories.CNewsRepository
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.data.repositories.CRegionRepository
import ru.brivonix.common.domain.Banner
import ru.brivonix.common.domain.IFeed
import ru.brivonix.common.domain.region.RegionWithServer

class EventsViewModel @Inject constructor(
    @ApplicationContext override val context: Context,
    private val regionRepository: CRegionRepository,
    private val eventRepository: EventRepository,
    private val locationService: ILocationService,
    private val newsRepository: CNewsRepository,
    bannerRepository: CBannerRepository,
    appStateRepository: CAppStateRepository,
    private val preferenceRepository: CPreferenceRepository,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : GeoViewModel<EventsViewModel.ViewState, EventsViewModel.ViewState>(
    context, vs, baseUseCases
) {

    /**
     * Each collector runs in viewModelScope on the default dispatcher and updates only its own
     * fields, so one source never overwrites fields set by another. catch swallows upstream
     * errors, and that collector then stops.
     */
    init {
        //загрузить новости и услуги из репозиториев
        combine(newsRepository.newsFlow, eventRepository.eventFlow)
        { news, events ->
            news + events
        }.mapLatest {
            // combine waits until both flows have emitted once. After that, any emission replaces
            // the whole events list with news followed by events and clears both loading flags.
            _uiState.update { state ->
                state.copy(events = it, isRefresh = false, isLoad = false)
            }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
        //сохранить регион и признак авторизации
        appStateRepository.appStateFlow.mapLatest { newState ->
            _uiState.update {state ->
                state.copy(regionName = newState.regionName, isAuth = newState.isAuth)
            }
        }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
        //загрузить банеры
        bannerRepository.bannersFlow
            .mapLatest { banners ->
                _uiState.update { value ->
                    value.copy(banners = banners)
                }
            }.catch { }.flowOn(baseUseCases.defaultDispatcher).launchIn(viewModelScope)
    }

    fun tryDefineRegion()
    {
        viewModelScope.launch(baseUseCases.defaultDispatcher)
        {
            // A stored non-blank region skips the call to isCheckGeoPrepare, so the geo check runs
            // only until some region has been saved.
            if (preferenceRepository.region.isNullOrBlank()) {
                isCheckGeoPrepare()
            }
        }
    }

    fun setRegion()
    {
        viewModelScope.launch(baseUseCases.defaultDispatcher)
        {
            // runCatching wraps both the location request and the region lookup, so an exception
            // from either leaves preferences and state untouched.
            val newRegion = runCatching {
                val location = locationService.getCurrentLocation().getOrNull()
                location?.let {
                    regionRepository.getRegion(location)
                }
            }
            if (newRegion.isSuccess) {
                val it = newRegion.getOrNull()
                // Runs only when the lookup did not throw. A missing location or region gives
                // null, and then the stored region and both server URLs are kept as they are.
                if (it != null && preferenceRepository.region != it.region?.name)
                {
                    // The name and both URLs are written together from the same result. If the
                    // stored name already equals the looked-up one, nothing is written at all.
                    preferenceRepository.region = it?.region?.name
                    preferenceRepository.authBaseUrl = it?.server?.url
                    preferenceRepository.apiBaseUrl = it?.server?.apiUrl
                    // state.region takes the new value only when it differs from the current one,
                    // otherwise it is reset to null, so an identical repeated result clears the
                    // field.
                    _uiState.update { state ->
                        val result = if (it != state.region) it else null
                        return@update state.copy(region = result)
                    }
                }
            }
        }
    }

    fun loadEvents(isRefresh: Boolean)
    {
        viewModelScope.launch(baseUseCases.defaultDispatcher)
        {
            // A refresh sets isRefresh and a first load sets isLoad, never both at once.
            _uiState.update { state ->
                state.copy(isRefresh = isRefresh, isLoad = !isRefresh)
            }
            // Both loads run in turn on the IO dispatcher, each in its own runCatching, so a
            // failed news load does not stop the event load.
            val result = withContext(baseUseCases.ioDispatcher) {
                Pair(
                    runCatching { newsRepository.loadNews(isRefresh).getOrThrow() },
                    runCatching { eventRepository.loadEvents(isRefresh) }
                )
            }
            // Success depends on the event load only. When it succeeds, clearCounter runs and the
            // list is news plus events, with a failed news load adding an empty list.
            val newEvents = if (result.second.isSuccess) {
                clearCounter()
                result.first.getOrNull().orEmpty().plus(
                    result.second.getOrNull().orEmpty()
                )
            } else {
                // When the event load fails, only news is kept and a dialog with events_error is
                // shown. News errors are never shown to the user.
                val error = result.second.exceptionOrNull()
                if (error != null)
                    showError(
                        error,
                        ErrorType.Dialog(),
                        R.string.events_error
                    )
                result.first.getOrNull().orEmpty()
            }

            // This replaces events even if the init collector has already set them, and it ends
            // both loading flags.
            _uiState.update { state ->
                state.copy(events = newEvents, isRefresh = false, isLoad = false)
            }
        }
    }

    /**
     * selected is the string resource id of a filter chip, or null to show everything. Because
     * ViewState recomputes types and filteredList on copy, the filter applies at once.
     */
    fun setFilter(selected: Int?)
    {
        viewModelScope.launch(baseUseCases.defaultDispatcher)
        {
            _uiState.update { state ->
                state.copy(selected = selected)
            }
        }
    }

    /**
     * The navigation methods use the inherited defaultDispatcher and only send an ActivityAction
     * through baseUseCases.
     */
    fun toProfile()
    {
        viewModelScope.launch(defaultDispatcher)
        {
            baseUseCases.send(ActivityAction.ToPerson)
        }
    }

    fun toRegions()
    {
        viewModelScope.launch(defaultDispatcher)
        {
            baseUseCases.send(ActivityAction.ToRegions)
        }
    }

    //клик по банеру
    fun onBanner(banner: Banner) {
        viewModelScope.launch(defaultDispatcher)
        {
            baseUseCases.send(ActivityAction.ToBanner(banner))
        }
    }

    /**
     * types, filteredList, isEmpty and textEmpty are computed when the object is built, so every
     * copy recomputes them. The isChip and isAppeal getters rescan events on each read instead.
     */
    data class ViewState(
        val events: List<IFeed> = emptyList(),
        val selected: Int? = null,
        val regionName: String = "",
        val isAuth: Boolean = false,
        val isRefresh: Boolean = false,
        val isLoad: Boolean = true,
        val region: RegionWithServer? = null,
        val banners: List<Banner> = emptyList(),
        override val isRequestedPermission: Boolean = false,
        override val isSettingPermission: Boolean = false,
        override val isSettingGeo: Boolean = false,
        override val isLocationUpdated: Boolean = false,
    ): ViewStateBase(), IGeoFlow {

        //типы ленты для выбранного фильтра, -1 означает все
        val types: List<Int> = when {
            // Example: selected equal to R.string.services gives types [2, 4], so only feed items
            // of type 2 or 4 pass the filter.
            selected == R.string.payments -> listOf(1)
            selected == R.string.services -> listOf(2, 4)
            selected == R.string.notifications -> listOf(3)
            selected == R.string.news -> listOf(1000)
            selected == R.string.soc_service -> listOf(5)
            selected == R.string.soc_appeals -> listOf(6)
            else -> listOf(-1)
        }

        /**
         * A -1 in types lets every item through, and the result is sorted newest first by date.
         */
        val filteredList: List<IFeed> = events.filter {
            types.contains(-1) || types.contains(it.type) }.sortedByDescending { it.date }

        val isEmpty: Boolean = filteredList.isEmpty()

        val textEmpty: Int = R.string.empty

        /**
         * Each init method returns a copy with exactly one geo flag set to true, leaving all other
         * fields unchanged.
         */
        override fun initLocation(): IGeoFlow {
            return copy(isLocationUpdated = true)
        }

        override fun initRequestPermission(): IGeoFlow {
            return copy(isRequestedPermission = true)
        }

        override fun initSettingPermission(): IGeoFlow {
            return copy(isSettingPermission = true)
        }

        override fun initSettingGeo(): IGeoFlow {
            return copy(isSettingGeo = true)
        }

        /**
         * Each chip flag is true when at least one loaded item has the matching type. It uses the
         * same numbers as types, but checks events without the current filter.
         */
        val isChipPayments get() = events.find { it.type == 1 } != null

        val isChipService get() =
            events.find { it.type == 2 || it.type == 4 } != null

        val isChipNotification get() = events.find { it.type == 3 } != null

        val isChipNews get() = events.find { it.type == 1000 } != null

        val isChipSoc get() = events.find { it.type == 5 } != null

        val isAppeal get() = events.find { it.type == 6 } != null
    }
}
