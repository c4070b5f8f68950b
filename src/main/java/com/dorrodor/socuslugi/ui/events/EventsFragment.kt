/*
 * Shows a feed of events as a Compose screen inside a fragment, and turns taps on feed items into
 * navigation to the matching detail screens. Data flows one way. The view model's `uiState` is
 * collected in `onCreateView` and passed to `EventsScreen`, which draws banners, filter chips, the
 * feed list, a loader, a pull-refresh indicator or an empty container. User actions go back
 * through callbacks to the view model, or to `navController` for feed taps. `onStart` reloads
 * events and tries to define the region each time the fragment starts. The `Filters` chips and the
 * `LazyColumn` share one list state, so picking a filter also scrolls the list back to its first
 * item.
 */
package com.dorrodor.socuslugi.ui.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.data.repository.metric.MetricEventType
import com.dorrodor.socuslugi.domain.models.Event
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.compose.top_screen.TopScreenBar
import dagger.hilt.android.AndroidEntryPoint
import ru.brivonix.common.base.ComposeGeoFragment
import javax.inject.Inject
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.BannerItem
import ru.brivonix.common.compose.ContainerEmpty
import ru.brivonix.common.data.repositories.metric.CAppMetricsRepository
import ru.brivonix.common.domain.Banner
import ru.brivonix.common.domain.IFeed
import ru.brivonix.common.toUUID
import ru.brivonix.common.toddMMYYYY
import timber.log.Timber
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.compose.Subtitle

/**
 * Hilt generates `Hilt_EventsFragment` as a subclass of `ComposeGeoFragment`, and this class
 * extends it. That is why the superclass is named here and not written out directly.
 */
@AndroidEntryPoint(ComposeGeoFragment::class)
class EventsFragment : Hilt_EventsFragment() {
    /**
     * Scoped to this fragment and created lazily on first access. `geoViewModel` returns this same
     * instance, so geo and feed logic share one state.
     */
    override val viewModel: EventsViewModel by viewModels()

    // The geo events of the same view model drive the location permission and region lookup.
    override val geoViewModel: EventsViewModel get() = viewModel

    /**
     * Hook required by the base class. Here its only work is to ask the view model to set the
     * region.
     */
    override fun execute() {
        viewModel.setRegion()
    }

    /**
     * Runs on every start, including returns from detail screens, so the feed is reloaded each
     * time. The start path passes false, while the pull-to-refresh gesture passes true.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadEvents(false)
        viewModel.tryDefineRegion()
    }

    /**
     * Field injection by Hilt. It is only read in the type 4 branch below, where a service metric
     * is sent before navigating.
     */
    @Inject
    lateinit var appMetricsRepository: CAppMetricsRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built in code as a `ComposeView`, with no layout inflation.
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached. This matches the fragment's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED, which is the default for
                // `collectAsStateWithLifecycle`. Each new state recomposes `EventsScreen`.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // The trailing lambda is the `onFeed` callback. It receives the tapped `IFeed` and
                // dispatches on its `type`, using the same codes as the icon table in `FeedItem`.
                // Any type not listed here does nothing.
                EventsScreen(
                    state = uiState,
                    onRefresh = { viewModel.loadEvents(it) },
                    onSetFilter = { viewModel.setFilter(it) },
                    onProfile = { viewModel.toProfile() },
                    onRegion = { viewModel.toRegions() },
                    onBanner = { viewModel.onBanner(it) }
                ) {
                    // The feed item type selects the destination screen
                    when (it.type) {
                        // Each navigation is wrapped in its own try, so a failing navigate or
                        // argument conversion only logs the stack trace and the screen stays put.
                        // For example, `NavController` throws when the action is unknown from the
                        // current destination.
                        1000 -> try {
                            navController.navigate(
                                EventsFragmentDirections.actionEventsFragmentToNewsFragment(
                                    it.id
                                )
                            )
                        } catch (e: Throwable) {
                            Timber.e(e.stackTraceToString())
                        }

                        2 -> try {
                            navController.navigate(
                                EventsFragmentDirections.actionEventsFragmentToServiceFragment(
                                    it.id
                                )
                            )
                        } catch (e: Throwable) {
                            Timber.e(e.stackTraceToString())
                        }

                        // Notifications need the item's `kind`, so the item is cast to `Event` and
                        // `kind` is asserted non-null. If the item is not an `Event` or `kind` is
                        // null, the resulting exception is caught and logged, and no navigation
                        // happens.
                        3 -> try {
                            navController.navigate(
                                EventsFragmentDirections.actionEventsFragmentToNotificationFragment(
                                    it.id,
                                    (it as Event).kind!!
                                )
                            )
                        } catch (e: Throwable) {
                            Timber.e(e.stackTraceToString())
                        }

                        5 -> try {
                            navController.navigate(
                                EventsFragmentDirections.actionEventsFragmentToScheduleFragment(
                                    it.id
                                )
                            )
                        } catch (e: Throwable) {
                            Timber.e(e.stackTraceToString())
                        }

                        1 -> try {
                            navController.navigate(
                                EventsFragmentDirections.actionEventsFragmentToPaymentFragment(
                                    it.id
                                )
                            )
                        } catch (e: Throwable) {
                            Timber.e(e.stackTraceToString())
                        }

                        // Appeals take a UUID, so the string id is converted first. The conversion
                        // runs inside the try, so a failure is logged like a navigation error.
                        6 -> try {
                            navController.navigate(
                                EventsFragmentDirections.actionEventsFragmentToAppealFragment(
                                    it.id.toUUID()
                                )
                            )
                        } catch (e: Throwable) {
                            Timber.e(e.stackTraceToString())
                        }

                        // The metric is sent before navigating, so it is recorded even if the
                        // navigate call below throws. This destination is built from the item's
                        // title, formatted date, subtitle and `Event.division`, not from its id.
                        4 -> try {
                            appMetricsRepository.eventMetric(MetricEventType.Service())
                            navController
                                .navigate(
                                    EventsFragmentDirections.actionEventsFragmentToApplicationFragment(
                                        it.title,
                                        it.date.toddMMYYYY(),
                                        it.subtitle,
                                        (it as Event).division
                                    )
                                )
                        } catch (e: Throwable) {
                            Timber.e(e.stackTraceToString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Stateless screen: everything it shows comes from `state`, and every action leaves through a
     * callback. Because every parameter has a default, it can be called with no arguments.
     */
    @Composable
    fun EventsScreen(
        _modifier: Modifier = Modifier,
        state: EventsViewModel.ViewState = EventsViewModel.ViewState(),
        onRefresh: (Boolean) -> Unit = {},
        onSetFilter: (Int?) -> Unit = {},
        onProfile: () -> Unit = {},
        onRegion: () -> Unit = {},
        onBanner: (Banner) -> Unit = {},
        onFeed: (IFeed) -> Unit = {}
    ) {
        // The indicator follows `state.isRefresh`. A pull gesture always calls `onRefresh(true)`,
        // and the view model is expected to flip `isRefresh` back afterwards.
        val pullRefreshState = rememberPullRefreshState(
            state.isRefresh,
            onRefresh = { onRefresh(true) }
        )

        // Hoisted here so `Filters` can scroll the `LazyColumn` to the top. `scope` lets that
        // scroll run from a click handler, because `scrollToItem` is a suspend function.
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        AppTheme {
            Scaffold(
                modifier = _modifier.fillMaxSize(),
                topBar = {
                    TopScreenBar(
                        isAuth = state.isAuth,
                        title = stringResource(id = R.string.main),
                        subtitle = state.regionName,
                        toProfile = onProfile,
                        toRegions = onRegion
                    ) {
                        // The banners row is passed as the top bar's content slot. Each banner tap
                        // is forwarded with the tapped banner.
                        LazyRow(
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            items(items = state.banners) {
                                BannerItem(banner = it) { onBanner(it) }
                            }
                        }
                    }
                }
            ) {
                Box(
                    modifier = _modifier
                        .pullRefresh(state = pullRefreshState)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Three states are drawn in order. The list appears only when neither loading
                    // nor empty, the loader appears while loading, and the empty container appears
                    // only when empty and not loading. So the empty text never shows behind the
                    // loader.
                    if (!state.isLoad && !state.isEmpty) {
                        Column(
                            modifier = Modifier
                        ) {
                            // Filter chips are shown only to authenticated users. An empty
                            // `Surface` takes their place otherwise.
                            if (state.isAuth) Filters(
                                Modifier,
                                state.selected,
                                state.isChipPayments,
                                state.isChipService,
                                state.isChipNotification,
                                state.isChipNews,
                                state.isChipSoc,
                                state.isAppeal,
                                listState,
                                scope,
                                onSetFilter
                            )
                            else Surface {}

                            // The `testTag` values "l" and "loader" let UI tests find the list and
                            // the progress indicator.
                            LazyColumn(
                                modifier = _modifier
                                    .fillMaxSize()
                                    .testTag("l"),
                                state = listState,
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // Leading and trailing spacer items pad the list's ends, so the
                                // first and last rows are not flush with the edges.
                                item {
                                    Spacer(modifier = _modifier.padding(8.dp))
                                }
                                // Null titles and subtitles become "", which `FeedItem` then
                                // hides. A date that formats to null also becomes "". Each row's
                                // click passes its own feed back to `onFeed`.
                                items(items = state.filteredList) { feed ->
                                    FeedItem(
                                        type = feed.type,
                                        title = feed.title ?: "",
                                        subtitle = feed.subtitle ?: "",
                                        date = feed.date.toddMMYYYY() ?: "",
                                    ) { onFeed(feed) }
                                }
                                item {
                                    Spacer(modifier = _modifier.padding(32.dp))
                                }
                            }
                        }
                    }

                    if (state.isLoad) {
                        CircularProgressIndicator(
                            modifier = _modifier
                                .align(Alignment.Center)
                                .testTag("loader")
                        )
                    }

                    // Drawn on every state and aligned to the top centre. It is only visible while
                    // pulling or while `isRefresh` is true.
                    PullRefreshIndicator(
                        state.isRefresh,
                        pullRefreshState,
                        _modifier.align(Alignment.TopCenter)
                    )

                    // `textEmpty` is a string resource id supplied by the view model, so the empty
                    // message can differ, for example per filter.
                    if (state.isEmpty && !state.isLoad)
                        ContainerEmpty(text = stringResource(state.textEmpty))
                }
            }
        }
    }
}

/**
 * Opt-in is required because Material's `FilterChip` is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Filters(
    modifier: Modifier = Modifier,
    initialFilter: Int? = R.string.payments,
    isChipPayments: Boolean = true,
    isChipService: Boolean = true,
    isChipNotification: Boolean = true,
    isChipNews: Boolean = true,
    isChipSoc: Boolean = true,
    isAppeal: Boolean = true,
    listState: LazyListState = rememberLazyListState(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    onFilterChange: (Int?) -> Unit = {},
) {
    // `remember` has no key, so `initialFilter` is read only on first composition. A later change
    // to `state.selected` does not move the highlighted chip while `Filters` stays in composition.
    val selectedFilter = remember { mutableStateOf(initialFilter) }
    // Filters are identified by string resource ids. The same id is the chip label and the value
    // passed to `onFilterChange`, and null means no filter.
    val filters = remember {
        listOf(
            R.string.payments, R.string.services, R.string.notifications, R.string.news, R.string.soc_service, R.string.soc_appeals
        )
    }

    Surface(modifier.fillMaxWidth()) {
        Row(
            modifier = modifier
                .padding(vertical = 8.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Spacers at both ends give the horizontal scroll row inner padding, so the first and
            // last chips don't touch the screen edge.
            Spacer(modifier = modifier.padding(4.dp))

            // Each chip is shown only if its flag is true. A hidden chip is skipped entirely, not
            // disabled.
            filters.forEach { text ->
                val isVisible = when (text) {
                    R.string.payments -> isChipPayments
                    R.string.services -> isChipService
                    R.string.notifications -> isChipNotification
                    R.string.news -> isChipNews
                    R.string.soc_service -> isChipSoc
                    R.string.soc_appeals -> isAppeal
                    else -> false
                }
                if (isVisible) {
                    // Only the chip whose id equals the current selection is drawn as selected, so
                    // at most one is highlighted.
                    val isSelected = text == selectedFilter.value

                    FilterChip(
                        colors = ChipDefaults.filterChipColors(
                            selectedBackgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.2f),
                            selectedContentColor = MaterialTheme.colors.primary,
                        ),
                        selected = isSelected,
                        onClick = {
                            if (selectedFilter.value == text) {
                                selectedFilter.value = null
                                onFilterChange(null)
                            } else {
                                selectedFilter.value = text
                                onFilterChange(text)
                            }
                            coroutineScope.launch { listState.scrollToItem(0) }
                        },
                        content = { Text(stringResource(text)) }
                    )
                }
            }
            Spacer(modifier = modifier.padding(4.dp))
        }
    }
}

/**
 * A single feed row: a type icon on the left and, on the right, title, subtitle and date, each
 * drawn only if not blank. The whole row is clickable.
 */
@Composable
fun FeedItem(
    modifier: Modifier = Modifier,
    type: Int = 1,
    title: String = "afafd",
    subtitle: String = "asdfadsf",
    date: String = "sfdsfd",
    onClick: () -> Unit = {}
) {
    ContentWithIcon(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .clickable { onClick() },
        Alignment.Top,
        startIcon = {
            val id = when(type) {
                1000 -> R.drawable.ic_news
                1 -> R.drawable.ic_payment
                2 -> R.drawable.ic_service
                3 -> R.drawable.ic_notification
                4 -> R.drawable.ic_service
                5 -> R.drawable.ic_schedule
                6 -> R.drawable.ic_appeal
                else -> null
            }
            if (id != null) {
                // The image reuses the row's `modifier` with extra horizontal padding. "icon" is
                // its content description.
                androidx.compose.foundation.Image(
                    painter = painterResource(id = id),
                    "icon",
                    modifier.padding(horizontal = 10.dp)
                )
            }
        },
        content = {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                // Blank checks mean the "" placeholders from `EventsScreen` take no space. A row
                // with an empty title shows only its subtitle and date.
                if (title.isNotBlank()) {
                    Text(title, style = MaterialTheme.typography.subtitle1)
                }
                if (subtitle.isNotBlank()) {
                    Text(subtitle, style = MaterialTheme.typography.subtitle1)
                }
                if (date.isNotBlank()) {
                    Subtitle(date)
                }
            }
        })
}
