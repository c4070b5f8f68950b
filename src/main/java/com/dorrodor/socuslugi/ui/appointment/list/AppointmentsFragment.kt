/*
 * Draws the upcoming appointments in Compose inside a fragment and turns taps into navigation.
 * onCreateView collects the view model's uiState and passes it to AppointmentsScreen, along with
 * callbacks bound to the view model and the nav controller. AppointmentsScreen uses isLoad, text
 * and vButton to decide whether the list, a centred message, a spinner and the booking button
 * appear. AppointmentItemCard draws each row with the two formatters the companion object shares.
 */
package com.dorrodor.socuslugi.ui.appointment.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.domain.models.appointment.AppointmentItem
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.util.UUID
import timber.log.Timber

/**
 * Upcoming appointments, opened from the profile: a tap opens one, the button books a new one.
 */
@AndroidEntryPoint
class AppointmentsFragment : Hilt_AppointmentsFragment<AppointmentsViewModel>() {

    /**
     * The view model is scoped to the fragment, not its view, so it survives view recreation. It
     * is built through the default factory, which the Hilt parent wraps.
     */
    override val viewModel: AppointmentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, so a view
        // recreated from the back stack starts a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection runs only while the view lifecycle is at least started. A hidden screen
            // does not recompose, and it picks up the latest state on return.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            AppointmentsScreen(
                state = state,
                onRefresh = { viewModel.load(it) },
                onItemClick = { id ->
                    runCatching {
                        // navigate throws when the current destination lacks this action, for
                        // example after a second quick tap. runCatching logs the error instead of
                        // crashing, and the other two callbacks do the same.
                        navController.navigate(
                            AppointmentsFragmentDirections.actionAppointmentsFragmentToAppointmentFragment(id)
                        )
                    }.onFailure { Timber.e(it.stackTraceToString()) }
                },
                onAdd = {
                    runCatching {
                        navController.navigate(
                            AppointmentsFragmentDirections.actionAppointmentsFragmentToAppointmentEditFragment()
                        )
                    }.onFailure { Timber.e(it.stackTraceToString()) }
                },
                onBack = {
                    runCatching { navController.popBackStack() }
                        .onFailure { Timber.e(it.stackTraceToString()) }
                }
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AppointmentsScreen(
        modifier: Modifier = Modifier,
        state: AppointmentsViewModel.ViewState = AppointmentsViewModel.ViewState(),
        onRefresh: (Boolean) -> Unit = {},
        onItemClick: (UUID) -> Unit = {},
        onAdd: () -> Unit = {},
        onBack: () -> Unit = {},
    ) {
        // A pull always asks for a refresh with true. Keying remember on onRefresh keeps one
        // wrapper across recompositions until a new callback arrives.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = state.isRefresh,
            onRefresh = remember(onRefresh) { { onRefresh(true) } }
        )
        AppTheme {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = `ComposableSingletons$AppointmentsFragmentKt`.lambda_1,
                        navigationIcon = {
                            IconButton(onClick = onBack, content = `ComposableSingletons$AppointmentsFragmentKt`.lambda_2)
                        }
                    )
                },
                bottomBar = {
                    // Booking is offered only where the region has it.
                    if (state.vButton) {
                        Button(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                                .testTag("add"),
                            onClick = onAdd,
                            content = `ComposableSingletons$AppointmentsFragmentKt`.lambda_3
                        )
                    }
                }
            ) { padding ->
                Box(
                    modifier = modifier
                        .padding(padding)
                        .pullRefresh(pullRefreshState)
                        .fillMaxSize()
                ) {
                    // The list shows only when loading has ended and text is empty. If isLoad is
                    // true you get the spinner, plus the text if it is set. With isLoad false, a
                    // non-empty text shows alone and an empty text shows the list, which may have
                    // no rows.
                    if (!state.isLoad && state.text.isEmpty()) {
                        LazyColumn(
                            modifier = modifier.fillMaxSize().testTag("l"),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Keys keep each card's state when rows move. Two appointments sharing
                            // an id make LazyColumn throw, so ids must be unique.
                            items(state.appointments, key = { it.id }) { item ->
                                AppointmentItemCard(item = item, onClick = { onItemClick(item.id) })
                            }
                        }
                    }
                    // This text is tagged "empty" whatever it contains.
                    if (state.text.isNotEmpty()) {
                        Text(
                            text = state.text,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(16.dp)
                                .testTag("empty"),
                            textAlign = TextAlign.Center
                        )
                    }
                    if (state.isLoad) CircularProgressIndicator(Modifier.align(Alignment.Center))
                    // The indicator is always composed but stays hidden until the user pulls or
                    // isRefresh is true. It follows isRefresh, so it keeps spinning until the
                    // state clears it.
                    PullRefreshIndicator(state.isRefresh, pullRefreshState, Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }

    /**
     * One appointment of the list: service, office and time.
     */
    @Composable
    fun AppointmentItemCard(
        modifier: Modifier = Modifier,
        item: AppointmentItem,
        onClick: () -> Unit = {},
    ) {
        // clickable comes after padding, so the 8dp side margins are outside the tap area.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clickable(onClick = onClick),
            elevation = 4.dp
        ) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // orEmpty turns a missing name into an empty line rather than the word null.
                Text(text = item.service.name.orEmpty(), style = MaterialTheme.typography.subtitle1)
                Text(text = item.department.name.orEmpty(), style = MaterialTheme.typography.body2)
                // The begin shows date and time, the end shows only its time. A slot from 14:30 to
                // 15:00 reads as its day and 14:30, then 15:00. The end's date never shows, even
                // when the slot ends on another day.
                Text(
                    text = "${item.interval.begin.format(DATE_TIME)} – ${item.interval.end.format(TIME)}",
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }

    private companion object {
        /**
         * The formatters are built once and shared by every card. HH is the 24-hour clock, so an
         * afternoon start reads 14:30, not 02:30.
         */
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
