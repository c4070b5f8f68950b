/*
 * Holds the map screen's state in uiState: the division list, the selected division and the
 * loading flag. Divisions come from DivisionRepository on ioDispatcher, loaded again for each new
 * region name in the app state. The fragment calls select() on taps and dismissals and
 * saveLocation() on stop. lastLocation reads the saved target back from the preferences.
 */
package com.dorrodor.socuslugi.ui.map

import androidx.lifecycle.viewModelScope
import com.dorrodor.socuslugi.data.repository.DivisionRepository
import com.dorrodor.socuslugi.domain.division.Division
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.data.repositories.CAppStateRepository
import ru.brivonix.common.data.repositories.CPreferenceRepository

/**
 * Map of the region's divisions: loads them (again whenever the region changes), keeps the one
 * whose placemark was tapped and remembers where the map was last looked at.
 */
@HiltViewModel
class MapYandexViewModel @Inject constructor(
    private val divisionRepository: DivisionRepository,
    private val preferenceRepository: CPreferenceRepository,
    appStateRepository: CAppStateRepository,
    vs: ViewState,
    override val baseUseCases: BaseUseCases,
) : BaseViewModel<MapYandexViewModel.ViewState>(vs, baseUseCases) {

    /**
     * catch drops errors from the app state flow, which also ends the collection. The collection
     * is cancelled together with viewModelScope.
     */
    init {
        // The first emission loads the divisions; a change of region loads those of the new one.
        appStateRepository.appStateFlow
            .map { it.regionName }
            .distinctUntilChanged()
            .onEach { load(false) }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Last camera target saved by [saveLocation], as (latitude, longitude); null before the map was
     * ever shown (the preference reads 0 then).
     */
    val lastLocation: Pair<Double, Double>?
        get() {
            val latitude = preferenceRepository.lastLatitude ?: 0f
            val longitude = preferenceRepository.lastLongitude ?: 0f
            // A missing value reads as 0, so (0, 0) gives null; a pair with one nonzero value,
            // such as (55.7, 0), is returned.
            return if (latitude == 0f && longitude == 0f) null
            else latitude.toDouble() to longitude.toDouble()
        }

    fun load(isRefresh: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // isLoad becomes true before the call and false on either outcome.
            _uiState.update { it.copy(isLoad = true) }
            divisionRepository.load(isRefresh)
                .onSuccess { divisions ->
                    clearCounter()
                    // A new list reaches the fragment's render(), which places it if it differs
                    // from the one already shown.
                    _uiState.update { it.copy(divisions = divisions, isLoad = false) }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isLoad = false) }
                    // The previous list stays in the state, so placemarks already shown remain.
                    showError(error, ErrorType.Dialog())
                }
        }
    }

    /**
     * Selects the division whose information is shown; null closes it.
     */
    fun select(division: Division?) {
        // update swaps the state atomically, and the fragment's sheet follows the new value.
        _uiState.update { it.copy(selected = division) }
    }

    /**
     * Remembers the camera target, so the map opens there next time.
     */
    fun saveLocation(latitude: Double, longitude: Double) {
        // Stored as Float, so each coordinate keeps about seven significant digits.
        preferenceRepository.lastLatitude = latitude.toFloat()
        preferenceRepository.lastLongitude = longitude.toFloat()
    }

    /**
     * The defaults describe the state before the first load: no divisions, nothing selected, and
     * loading. The fragment's placed check relies on list equality.
     */
    data class ViewState(
        val divisions: List<Division> = emptyList(),
        val selected: Division? = null,
        val isLoad: Boolean = true,
    ) : ViewStateBase()
}
