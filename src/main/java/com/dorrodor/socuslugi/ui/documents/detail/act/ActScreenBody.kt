package com.dorrodor.socuslugi.ui.documents.detail.act

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
        // The Box always stays in composition, even while loading, so the pull-to-refresh gesture
        // and its indicator remain attached to prState in every state.
        Box(modifier.pullRefresh(prState).fillMaxSize()) {
            // While isLoad is true the list is not composed at all and only the centered spinner
            // shows. The two branches are exclusive, so list and spinner never appear together.
            if (!state.isLoad) {
                // The "l" test tag lets UI tests find this list.
                LazyColumn(modifier.fillMaxSize().testTag("l")) {
                    item { actHeaderItem(modifier = modifier, state = state) }
                    // When dItems is empty the services group is omitted entirely, leaving only
                    // the header and the act total.
                    if (state.dItems.isNotEmpty()) {
                        item {
                            InfoGroup(
                                title = stringResource(R.string.provided_services),
                                pageModel = state.dItems.map {
                                    {
                                        InfoCard(
                                            title = it.dName,
                                            content = listOf(
                                                { InfoItem(title = stringResource(R.string.date), data = it.date.toddMMYYYY()) },
                                                { InfoItem(title = stringResource(R.string.provide_services), data = it.count) },
                                                { InfoItem(title = stringResource(R.string.tarif), data = it.tariff) },
                                                { InfoItem(title = stringResource(R.string.sum), data = it.sum) },
                                                { InfoItem(title = stringResource(R.string.labor_costs), data = it.laborCosts) }
                                            )
                                        )
                                    }
                                },
                                isExpanded = true,
                                startPadding = 0.dp,
                                endPadding = 0.dp,
                                topPadding = 0.dp,
                            )
                        }
                    }
                    // The act total is always the last row of the list, shown even when no
                    // services are listed.
                    item { InfoItem(modifier.fillMaxWidth().padding(8.dp), title = stringResource(R.string.sum_act), data = state.dActSum) }
                }
            }
            if (state.isLoad) CircularProgressIndicator(Modifier.align(Alignment.Center))
            // This is drawn last so it sits above both the list and the spinner. Its visibility
            // follows state.isRefresh, not isLoad, so a refresh keeps the list on screen.
            PullRefreshIndicator(state.isRefresh, prState, Modifier.align(Alignment.TopCenter))
        }
    }
}
