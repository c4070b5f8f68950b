/*
 * Shows a searchable list of regions with pull-to-refresh, inside a Compose view hosted by a Hilt
 * fragment. The fragment collects the view model's uiState and passes it into RegionScreen. It
 * also passes the view model's loadRegions, setFilter and setRegion as callbacks. RegionScreen
 * keeps only scroll position, pull state and a remembered refresh lambda. Queries, refreshes and
 * selections go out through those callbacks and come back as a new ViewState. Back navigation pops
 * the nav stack and logs a failure instead of throwing.
 */
package com.dorrodor.socuslugi.ui.region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import ru.brivonix.common.base.BaseComposeFragment
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContainerEmpty
import ru.brivonix.common.compose.SearchBar
import ru.brivonix.common.domain.region.RegionWithServer
import timber.log.Timber

/**
 * Passing the base class makes Hilt generate Hilt_RegionFragment extending BaseComposeFragment,
 * which is why the class extends that generated name.
 */
@AndroidEntryPoint(BaseComposeFragment::class)
class RegionFragment : Hilt_RegionFragment() {

    override val viewModel: RegionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view detaches, so it lives as long as the fragment view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED, so no frames are composed
            // for a hidden fragment.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            RegionScreen(
                state = uiState.value,
                onRefresh = viewModel::loadRegions,
                onFilterChange = viewModel::setFilter,
                onRegionSelected = viewModel::setRegion,
                onBack = {
                    runCatching { navController.popBackStack() }
                        .onFailure { Timber.e(it.stackTraceToString()) }
                })
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun RegionScreen(
        modifier: Modifier = Modifier,
        state: RegionViewModel.ViewState = RegionViewModel.ViewState(),
        onRefresh: (Boolean) -> Unit = {},
        onFilterChange: (String) -> Unit = {},
        onRegionSelected: (RegionWithServer) -> Unit = {},
        onBack: () -> Unit = {}
    ) {
        // Keyed on onRefresh so the same lambda is reused across recompositions. A pull gesture
        // always calls onRefresh with true.
        val refreshAction = remember(onRefresh) { { onRefresh(true) } }
        val pullState = rememberPullRefreshState(
            refreshing = state.isRefresh,
            refreshAction
        )
        // Hoisted above the isLoad branch, so the scroll position survives while the list is
        // hidden behind the spinner.
        val state_ = rememberLazyListState()
        AppTheme {
            Scaffold(modifier = modifier.fillMaxSize(), topBar = {
                SearchBar(
                    initialQuery = state.search,
                    placeholder = R.string.search_by_regions,
                    onBack = onBack,
                    onQueryChange = onFilterChange
                )
            }) { contentPadding ->
                Box(
                    modifier = modifier
                        .pullRefresh(pullState)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The list and the spinner below depend on opposite values of isLoad, so
                    // exactly one of them is shown at a time.
                    if (!state.isLoad)
                        LazyColumn(
                            modifier = modifier
                                .fillMaxSize()
                                .padding(4.dp)
                                .testTag("l"),
                            state = state_,
                        ) {
                            // Each row is the region name followed by a divider. A tap hands the
                            // whole RegionWithServer to onRegionSelected.
                            items(state.filteredRegions) { item ->
                                Text(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            onRegionSelected(item)
                                        }
                                        .padding(8.dp),
                                    text = item.name, style = MaterialTheme.typography.h6
                                )
                                Divider()
                            }
                        }
                    if (state.isLoad)
                        CircularProgressIndicator(
                            modifier = modifier
                                .align(Alignment.Center)
                                .testTag("loader")
                        )
                    // Driven by isRefresh rather than isLoad, so a pull refresh can run while the
                    // list stays visible. It is drawn after the list, so it sits on top of the
                    // list.
                    PullRefreshIndicator(
                        refreshing = state.isRefresh,
                        pullState,
                        modifier = modifier.align(Alignment.TopCenter),
                    )
                    // The empty message needs both a non-blank emptyText and no load in progress.
                    // It is stacked in the Box over the list rather than replacing it.
                    if (state.emptyText.isNotBlank())
                        if (!state.isLoad)
                            ContainerEmpty(
                                text = state.emptyText
                            )

                }
            }
        }
    }
}
