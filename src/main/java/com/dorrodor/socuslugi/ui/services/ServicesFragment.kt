/*
 * Shows a Compose list of services inside a fragment, fed by the view model's uiState flow. The
 * fragment asks the view model for a reload on every start and collects state while its view
 * lifecycle is started. Refresh, filter, profile, region and service-tap events go back to the
 * view model or to navigation. ServicesScreen picks the list, a spinner or an empty container from
 * isLoad and isEmpty, with a pull-refresh indicator drawn over all of them, and ServiceItem draws
 * one tappable card.
 */
package com.dorrodor.socuslugi.ui.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.compose.top_screen.TopScreenBar
import com.dorrodor.socuslugi.ui.services.ServicesViewModel.ViewState
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContainerEmpty
import ru.brivonix.common.compose.ContentWithIcon
import timber.log.Timber

@AndroidEntryPoint
class ServicesFragment: Hilt_ServicesFragment<ServicesViewModel>() {

    /**
     * viewModels scopes the view model to this fragment, so it and its state outlive configuration
     * changes.
     */
    override val viewModel by viewModels<ServicesViewModel>()

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, including a return from the service info screen, so the list is
        // reloaded whenever the fragment becomes visible; pull-to-refresh passes true here
        // instead.
        viewModel.loadServices(showLoad = false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment, so the
            // composition is released when the view is destroyed even while the fragment stays on
            // the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses below STARTED, so states emitted while the fragment is stopped
                // show up once it starts again.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                ServicesScreen(
                    state = uiState,
                    onRefresh = { viewModel.loadServices(it) },
                    onToProfile = { viewModel.toProfile() },
                    onToRegions = { viewModel.toRegions() },
                    onSetFilter = { viewModel.setFilter(it) },
                    onToService = { uid, name ->
                        runCatching {
                            // Navigation throws if the current destination has no such action, for
                            // example on a second tap after navigating; runCatching logs that
                            // instead of crashing. The UUID is passed on as a string.
                            val actions = ServicesFragmentDirections
                                .actionServicesFragmentToServiceInfoFragment(uid.toString(), name)
                            navController.navigate(actions)
                        }.onFailure { Timber.e(it.stackTraceToString()) }
                    }
                )
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ServicesScreen(
        modifier: Modifier = Modifier,
        state: ViewState = ViewState(),
        onRefresh: (Boolean) -> Unit = {},
        onToProfile: () -> Unit = {},
        onToRegions: () -> Unit = {},
        onSetFilter: (String) -> Unit = {},
        onToService: (UUID, String) -> Unit = { _, _ -> }
    ) {
        // Remembered against onRefresh so the pull-refresh state gets the same lambda across
        // recompositions and a new one only when onRefresh itself changes.
        val onRefreshTrue = remember(onRefresh) { { onRefresh(true) } }
        // Pulling the list calls onRefresh(true); the indicator spins while state.isRefresh is
        // true.
        val pullRefreshState = rememberPullRefreshState(state.isRefresh, onRefreshTrue)
        // Held outside the conditional LazyColumn, so the scroll position survives the list
        // leaving composition while loading or empty.
        val listState = rememberLazyListState()
        // The screen is always drawn with the light theme.
        AppTheme(darkTheme = false) {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopScreenBar(
                        isAuth = state.isAuth,
                        title = stringResource(id = R.string.services),
                        subtitle = state.dRegionName,
                        isSearchable = state.isSearchable,
                        initialQuery = state.search,
                        toProfile = onToProfile,
                        toRegions = onToRegions,
                        onQueryChange = onSetFilter
                    )
                },
                content = {
                    Box(
                        modifier = modifier
                            .pullRefresh(pullRefreshState)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The three branches split as: isLoad gives only the spinner, isEmpty
                        // without isLoad gives the empty container, and anything else gives the
                        // list. With both flags true, only the spinner shows.
                        if (!state.isLoad && !state.isEmpty) {
                            LazyColumn(
                                modifier = modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 8.dp)
                                    .testTag("l"),
                                state = listState,
                                verticalArrangement = Arrangement.spacedBy(6.dp)

                            ) {
                                // 8dp padding on every side gives this spacer a height of 16dp
                                // above the first card.
                                item { Spacer(modifier = modifier.padding(8.dp)) }
                                // Keys by id so cards keep identity when the filter changes; ids
                                // must be unique within filteredServices, since LazyColumn rejects
                                // duplicate keys.
                                items(items = state.filteredServices, key = { it.id }) { service ->
                                    ServiceItem(
                                        name = service.name,
                                        onClick = { onToService(service.id, service.name) }
                                    )
                                }
                                // 32dp on each side makes 64dp of room below the last card.
                                item { Spacer(modifier = modifier.padding(32.dp)) }
                            }
                        }

                        if (state.isLoad) {
                            CircularProgressIndicator(
                                modifier = modifier
                                    .align(Alignment.Center)
                                    .testTag("loader")
                            )
                        }
                        // Composed in every state and placed after the list, so it draws on top
                        // and appears only while pulled or refreshing.
                        PullRefreshIndicator(
                            refreshing = state.isRefresh,
                            state = pullRefreshState,
                            modifier = modifier.align(Alignment.TopCenter)
                        )
                        if (state.isEmpty && !state.isLoad) {
                            ContainerEmpty(text = state.emptyText)
                        }
                    }
                }
            )
        }
    }

    /**
     * Lays out one service as its name on the start side and a computer icon on the end side.
     */
    @Composable
    fun ServiceItem(
        modifier: Modifier = Modifier,
        name: String = "",
        onClick: () -> Unit = {}
    ) {
        // clickable comes before padding, so the touch area and ripple include the 8dp horizontal
        // margin.
        Card(
            modifier = modifier
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp),
            elevation = 8.dp,
            shape = MaterialTheme.shapes.medium.copy(CornerSize(12.dp))
        ) {
            // The caller's modifier is chained again into the content and the icon, so anything
            // passed in applies to those children too.
            ContentWithIcon(
                modifier = modifier.padding(8.dp),
                endIcon = {
                    Image(
                        modifier = modifier.padding(horizontal = 8.dp),
                        painter = painterResource(id = R.drawable.baseline_computer_24),
                        contentDescription = "computer"
                    )
                },
                startIcon = {
                    Text(
                        text = name,
                        style = MaterialTheme.typography.h6
                    )
                }
            )
        }
    }
}
