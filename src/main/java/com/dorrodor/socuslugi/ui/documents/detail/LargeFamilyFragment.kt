/*
 * Shows the details of a large-family document as a Compose screen inside a fragment. onCreateView
 * builds a ComposeView, collects the view model's uiState and passes each state to
 * LargeFamilyScreen. The screen shows a main-info group (number and expiry), then one card per
 * family member with a birth date. A centred spinner replaces the list while isLoad is true. A
 * pull-to-refresh indicator is always present. Pulling calls back into the view model's load, and
 * the back arrow pops the navigation stack.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.dorrodor.socuslugi.ui.documents.detail

import androidx.compose.material.ExperimentalMaterialApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.domain.models.Attachment
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract
import com.dorrodor.socuslugi.domain.models.documents.DocumentDetail
import com.dorrodor.socuslugi.domain.models.documents.Fio
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.util.UUID
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.toddMMYYYY
import timber.log.Timber
import unnamed.InfoCard
import unnamed.InfoGroup
import unnamed.InfoItem

/**
 * Hilt injects dependencies into this fragment, which the viewModels() delegate below relies on to
 * build DocumentDetailViewModel.
 */
@AndroidEntryPoint
class LargeFamilyFragment : Hilt_LargeFamilyFragment<DocumentDetailViewModel>() {
    //region UI

    @Preview(showSystemUi = true, showBackground = true)
    @Composable
    fun LargeFamilyScreen(
        modifier: Modifier = Modifier,
        state: DocumentDetailViewModel.ViewState = DocumentDetailViewModel.ViewState(
            document = DocumentDetail(
                UUID.randomUUID(),
                DocumentContract.LARGE_FAMILY_TYPE,
                LocalDateTime.now(),
                null,
                null,
                "number",
                1,
                (1..4).map {
                    // Default sample data used only by the @Preview: four identical members and
                    // two attachments. Real callers always pass state.
                    Fio(
                        "adf afadsf afadf",
                        LocalDateTime.now()
                    )
                },
                (1L..2L).map { Attachment(UUID.randomUUID(), "name $it") }
            ),
            isLoad = false,
            isRefresh = false
        ),
        onRefresh: (isPull: Boolean) -> Unit = {},
        onBack: () -> Unit = {}
    ) {
        // The indicator's spinning follows state.isRefresh, not local state, so it stops only when
        // the view model clears that flag. Swiping passes true so load can tell a pull apart from
        // other refreshes.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = state.isRefresh,
            onRefresh = { onRefresh(true) }
        )
        AppTheme {
            // The Scaffold fills the screen, with a top bar holding the document title and a back
            // button, and the body below.
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = { Text(state.dTitle) },
                        navigationIcon = {
                            IconButton(onClick = { onBack() }) {
                                Icon(Icons.Filled.ArrowBack, null)
                            }
                        }
                    )
                },
                content = {
                    Box(
                        modifier = modifier
                            .pullRefresh(pullRefreshState)
                            .fillMaxSize()
                    ) {
                        // The list and the centred spinner exclude each other: the list is
                        // composed only when isLoad is false, and the spinner only when it is
                        // true.
                        if (!state.isLoad) {
                            // The test tag lets UI tests find this list.
                            LazyColumn(
                                modifier = modifier.testTag("l")
                            ) {
                                // The first item shows the number and expiry date exactly as the
                                // state formats them in dNumber and dExpiredDate.
                                item {
                                    InfoGroup(
                                        modifier,
                                        stringResource(R.string.main_info),
                                        items = listOf(
                                            { InfoItem(Modifier, stringResource(R.string.number), state.dNumber) },
                                            { InfoItem(Modifier, stringResource(R.string.expired_period), state.dExpiredDate) }
                                        )
                                    )
                                }
                                // The second item maps each Fio to one card. If document or its
                                // fio list is null, the group gets an empty list and shows only
                                // its heading. Zero padding and flat = true keep the cards flush
                                // inside the group.
                                item {
                                    InfoGroup(
                                        modifier,
                                        stringResource(R.string.family_members),
                                        items = state.document?.fio?.map { fio ->
                                            {
                                                // A null fullName shows "-" as the card headline.
                                                InfoCard(
                                                    headline = fio.fullName ?: "-",
                                                    items = listOf(
                                                        {
                                                            // A null birthDate shows "-". Otherwise toddMMYYYY
                                                            // formats it, so a member born on the 5th of March
                                                            // 1990 would read in day-month-year order.
                                                            InfoItem(
                                                                Modifier,
                                                                stringResource(R.string.date_birth),
                                                                fio.birthDate?.toddMMYYYY() ?: "-"
                                                            )
                                                        }
                                                    )
                                                )
                                            }
                                        } ?: emptyList(),
                                        flat = true,
                                        horizontalPadding = 0.dp,
                                        verticalPadding = 0.dp
                                    )
                                }
                            }
                        }
                        // The spinner is centred in the Box, so it stays visible over the empty
                        // area while data loads.
                        if (state.isLoad) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                        // The indicator comes last in the Box, so it draws above the list and sits
                        // at the top centre, where a pull starts.
                        PullRefreshIndicator(
                            state.isRefresh,
                            pullRefreshState,
                            Modifier.align(Alignment.TopCenter)
                        )
                    }
                }
            )
        }
    }

    //endregion

    //region LifeCycle
    override val viewModel: DocumentDetailViewModel by viewModels()
    /**
     * The fragment has no XML layout. Its whole view is this ComposeView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not the
        // fragment itself, so a fragment kept on the back stack rebuilds its UI when its view is
        // recreated.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // This composable looks up the view model through viewModel() and reads uiState from
            // it.
            val viewModel: DocumentDetailViewModel = viewModel()
            // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED,
            // so no state reaches the screen while the view is stopped.
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            // onRefresh forwards the pull flag to load. Back runs popBackStack inside runCatching,
            // so any exception it throws is logged with its stack trace instead of crashing the
            // app.
            LargeFamilyScreen(
                state = state,
                onRefresh = { viewModel.load(it) },
                onBack = {
                    kotlin.runCatching { navController.popBackStack() }
                        .onFailure { Timber.e(it.stackTraceToString()) }
                }
            )
        }
    }
    //endregion
}
