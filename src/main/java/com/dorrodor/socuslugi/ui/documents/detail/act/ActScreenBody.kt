/*
 * Shows the details of one act. ActScreen creates a pull-refresh state that calls refresh(true)
 * and builds a Scaffold with a top bar. It passes ActScreenBody, a class that implements the
 * composable content lambda type, as the Scaffold's content and calls it with the Scaffold's
 * padding. All data comes from ActViewModel.ViewState, and the only state the screen keeps is the
 * remembered pull-refresh state. The file-wide opt-in is needed for the experimental pull-refresh
 * APIs.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.dorrodor.socuslugi.ui.documents.detail.act

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrodor.socuslugi.ui.compose.AppTheme
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.toddMMYYYY
import unnamed.InfoCard
import unnamed.InfoGroup
import unnamed.InfoItem

private class ActScreenBody(
    private val modifier: Modifier,
    private val prState: PullRefreshState,
    private val state: ActViewModel.ViewState
) : @Composable ((PaddingValues) -> Unit) {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The pullRefresh modifier sits on the outer Box, so the pull gesture is caught over both
        // the list and the spinner.
        Box(modifier.pullRefresh(prState).fillMaxSize()) {
            // The list and the spinner both key on isLoad, so only one of them is shown; isRefresh
            // drives only the pull indicator, so the list stays visible during a refresh.
            if (!state.isLoad) {
                // The "l" test tag lets UI tests find the list.
                LazyColumn(modifier.fillMaxSize().testTag("l")) {
                    item { actHeaderItem(modifier = modifier, state = state) }
                    // With no services the whole group is left out, and the header is followed
                    // directly by the act total.
                    if (state.dItems.isNotEmpty()) {
                        item {
                            // Each service item becomes its own composable lambda, and InfoGroup
                            // decides how to lay them out.
                            InfoGroup(
                                title = stringResource(R.string.provided_services),
                                items = state.dItems.map {
                                    {
                                        // Each card has five rows; only the date is formatted
                                        // here, while count, tariff and sum are shown as given.
                                        InfoCard(
                                            headline = it.dName,
                                            items = listOf(
                                                { InfoItem(title = stringResource(R.string.date), subtitle = it.date.toddMMYYYY()) },
                                                { InfoItem(title = stringResource(R.string.provide_services), subtitle = it.count) },
                                                { InfoItem(title = stringResource(R.string.tarif), subtitle = it.tariff) },
                                                { InfoItem(title = stringResource(R.string.sum), subtitle = it.sum) },
                                                { InfoItem(title = stringResource(R.string.labor_costs), subtitle = it.getLaborCosts()) }
                                            )
                                        )
                                    }
                                },
                                horizontalPadding = 0.dp,
                                verticalPadding = 0.dp,
                            )
                        }
                    }
                    // The act total row appears whenever the list is shown, even when there are no
                    // services.
                    item { InfoItem(modifier.fillMaxWidth().padding(8.dp), title = stringResource(R.string.sum_act), subtitle = state.dActSum) }
                }
            }
            if (state.isLoad) CircularProgressIndicator(Modifier.align(Alignment.Center))
            // The indicator is drawn last so it sits above both the list and the spinner.
            PullRefreshIndicator(state.isRefresh, prState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/**
 * Act screen: top bar with the act's title and a back arrow over the pull-to-refresh body; a pull
 * asks [refresh] for a forced reload.
 */
@Composable
fun ActScreen(
    modifier: Modifier = Modifier,
    state: ActViewModel.ViewState = ActViewModel.ViewState(),
    refresh: (Boolean) -> Unit = {},
    onBack: () -> Unit = {},
) {
    // remember(refresh) keeps the same onRefresh lambda across recompositions until a different
    // refresh function is passed in.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefresh,
        onRefresh = remember(refresh) { { refresh(true) } }
    )
    // AppTheme wraps the Scaffold, so the top bar and the body both take their styling from it.
    AppTheme {
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text(text = state.dTitle) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // The content description is a fixed literal, not a string resource.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, "back")
                        }
                    }
                )
            },
            content = { ActScreenBody(modifier, pullRefreshState, state)(it) }
        )
    }
}

/**
 * Head of the act: provider, date of the act and the contract it was made under.
 */
@Composable
private fun actHeaderItem(modifier: Modifier, state: ActViewModel.ViewState) {
    // The three header rows take already formatted strings straight from the state.
    InfoGroup(
        modifier = modifier,
        title = stringResource(R.string.act_info),
        items = listOf(
            { InfoItem(title = stringResource(R.string.service_provider), subtitle = state.dProvider) },
            { InfoItem(title = stringResource(R.string.date), subtitle = state.dActDate) },
            { InfoItem(title = stringResource(R.string.contract), subtitle = state.dContract) },
        )
    )
}
