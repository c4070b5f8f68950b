/*
 * Holds the region picker's state. The ViewModel loads regions from the repository on creation and
 * on refresh, and keeps a search string. When a region is chosen, it writes that region and its
 * server URLs into preferences and then asks the activity to navigate back. The filtered list and
 * empty-state text are computed inside each ViewState copy, so every update call refreshes them.
 */
package com.dorrodor.socuslugi.ui.region

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.base.actions.ErrorType
import ru.dorrodor.base.actions.ViewStateBase
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.data.repositories.CRegionRepository
import ru.brivonix.common.domain.region.RegionWithServer
import ru.brivonix.common.domain.region.getAllRegions

class RegionViewModel @Inject constructor(
  private val regionRepository: CRegionRepository,
  private val preferenceRepository: CPreferenceRepository,
  vs: ViewState,
  override val baseUseCases: BaseUseCases
) : BaseViewModel<RegionViewModel.ViewState>(vs = vs, baseUseCases = baseUseCases) {

  /**
   * Starts the first load as soon as the ViewModel is created, showing the full-screen loading
   * flag rather than the refresh one.
   */
  init {
    loadRegions(isRefresh = false)
  }

  fun loadRegions(isRefresh: Boolean) {
    viewModelScope.launch(ioDispatcher) {
      // isLoad and isRefresh are mutually exclusive here: a pull-to-refresh sets only isRefresh,
      // and the initial load sets only isLoad.
      _uiState.update {
        it.copy(
          isLoad = !isRefresh,
          isRefresh = isRefresh
        )
      }
      val result = regionRepository.loadRegions(isRefresh)
      if (result.isSuccess) {
        if(result.isSuccess){
          clearCounter()
          _uiState.update {
            it.copy(
              regions = result.getOrThrow().getAllRegions(),
              isLoad = false,
              isRefresh = false
            )
          }
        }
      }
      // On failure both progress flags are cleared before the error dialog is shown, so the screen
      // does not stay loading; the previous region list is kept.
      result.exceptionOrNull()?.let { error ->
        _uiState.update {
          it.copy(
            isLoad = false,
            isRefresh = false
          )
        }
        showError(t = error, type = ErrorType.Dialog())
      }
    }
  }

  fun setFilter(str: String) {
    viewModelScope.launch(defaultDispatcher) {
      _uiState.update {
        it.copy(
          search = str
        )
      }
    }
  }

  fun setRegion(region: RegionWithServer) {
    viewModelScope.launch(defaultDispatcher) {
      preferenceRepository.region = region.name
      preferenceRepository.authBaseUrl = region.server?.url
      preferenceRepository.apiBaseUrl = region.server?.apiUrl
      // Sent after the three preference writes; a region without a server stores null for both
      // URLs.
      baseUseCases.send(BaseActivityAction.NavigateBack())
    }
  }

  data class ViewState(
    val regions: List<RegionWithServer>? = null,
    val isLoad: Boolean = true,
    val isRefresh: Boolean = false,
    val search: String = ""
  ) : ViewStateBase() {
    val filteredRegions: List<RegionWithServer> = regions?.filter {
      it.name.contains(search, ignoreCase = true)
    }?.sortedBy { it.name } ?: emptyList()

    /**
     * A null regions list falls through to the second branch, since filteredRegions is then empty.
     */
    val emptyText: String = when {
      regions != null && regions.isEmpty() -> {
        "Список регионов пуст"
      }

      filteredRegions.isEmpty() -> {
        "Ничего не найдено"
      }

      else -> ""
    }
  }
}
