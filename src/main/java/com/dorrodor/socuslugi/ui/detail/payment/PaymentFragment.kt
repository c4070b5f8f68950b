/*
 * Shows one payment record in a fragment whose whole view is a ComposeView. The fragment reads
 * PaymentViewModel's uiState and passes it to PaymentScreen, with two callbacks: pull-to-refresh
 * calls load(true), and the back arrow pops the navigation back stack. While isLoad is set,
 * PaymentScreen shows only a centred spinner. Otherwise it lists an info group with the period and
 * service, then one card for each payment group, with rows for every item in that group.
 */
package com.dorrodor.socuslugi.ui.detail.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.domain.models.detail.payment.Payment
import com.dorrodor.socuslugi.domain.models.detail.payment.PaymentGroup
import com.dorrodor.socuslugi.domain.models.detail.payment.PaymentItem
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import ru.brivonix.common.base.BaseComposeFragment
import java.time.LocalDateTime
import java.util.UUID
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.printPeriod
import timber.log.Timber
import unnamed.InfoCard
import unnamed.InfoGroup
import unnamed.InfoItem

/**
 * Начисления
 * **/
@AndroidEntryPoint(BaseComposeFragment::class)
class PaymentFragment : Hilt_PaymentFragment() {

    /**
     * Overrides the base class property with a view model scoped to this fragment and created
     * lazily on first access.
     */
    override val viewModel by viewModels<PaymentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached, so it lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The view model is looked up again here from inside the composition rather than
                // through the fragment's viewModel property.
                val vm = viewModel<PaymentViewModel>()
                // Collects only while the lifecycle is at least STARTED, and each new ViewState
                // recomposes the screen.
                val uiState by vm.uiState.collectAsStateWithLifecycle()

                // Any exception from navController or popBackStack is caught and logged through
                // Timber instead of propagating out of the click handler.
                PaymentScreen(
                    state = uiState,
                    onRefresh = { vm.load(it) },
                    nBack = {
                        runCatching { navController.popBackStack() }.onFailure { th -> Timber.e(th.stackTraceToString()) }
                    },
                )
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun PaymentScreen(
        modifier: Modifier = Modifier,
        state: PaymentViewModel.ViewState = PaymentViewModel.ViewState(
            payment = Payment(
                tempId = (1..100).random(),
                id = UUID.randomUUID().toString(),
                service = "service",
                date = LocalDateTime.now(),
                groups = (1..2).map {
                    PaymentGroup(
                        name = "name",
                        items = (1..2).map {
                            PaymentItem(
                                startDate = LocalDateTime.now(),
                                endDate = LocalDateTime.now(),
                                accrued = "123.000",
                                paid = "124545.000"
                            )
                        }
                    )
                }
            ),
            isLoad = false,
        ),
        onRefresh: (Boolean) -> Unit = {},
        nBack:() -> Unit = {}
    ){
        // isRefresh drives the pull indicator and is separate from isLoad, which drives the
        // full-screen spinner.
        val refresh = state.isRefresh
        // Remembered per onRefresh, so the pull state gets the same lambda across recompositions;
        // a pull always requests load with true.
        val onRefreshAction = remember(onRefresh) { {  onRefresh(true) } }
        // refreshing comes from the state, so the indicator stays visible until the view model
        // clears isRefresh.
        val prState = rememberPullRefreshState(refreshing = refresh, onRefresh = onRefreshAction)

        AppTheme {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = { Text(text = stringResource(id = R.string.payment)) },
                        navigationIcon = {
                            IconButton(onClick = { nBack() }) {
                                Icon(
                                    imageVector = Icons.Default.ArrowBack,
                                    contentDescription = stringResource(id = R.string.back)
                                )
                            }
                        }
                    )

                }
            ){
                // The pull gesture is attached to the Box, so it covers the whole area including
                // the list.
                Box(
                    modifier = modifier
                        .pullRefresh(state = prState)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ){
                    // While loading, the list is not composed at all and the spinner below takes
                    // its place.
                    if(!state.isLoad){
                        LazyColumn(
                            modifier = modifier.testTag("l"),
                        ) {
                            val item = state.payment
                            // With a null payment and no loading, the list has no items and only
                            // the pull indicator remains.
                            if (item != null) {
                                item {

                                    InfoGroup(
                                        modifier = modifier,
                                        title = stringResource(id = R.string.payment_info),
                                        items = listOf(
                                            {
                                                // The period row is skipped when dPeriod is empty or
                                                // only whitespace.
                                                if(state.dPeriod.isNotBlank())
                                                    Text(state.dPeriod)
                                                     },
                                            {
                                                InfoItem(title = stringResource(id = R.string.service), subtitle = item.service)
                                            },
                                        )
                                    )

                                }
                                item {

                                    // Each PaymentGroup becomes one lambda that draws an InfoCard
                                    // headed by its name, and each PaymentItem becomes one entry
                                    // of three rows. The default state's two groups of two items
                                    // give two cards, each with two entries of three rows. The
                                    // lambda parameters named item shadow the outer payment.
                                    val contents: List<@Composable () -> Unit> = item.groups.map { item ->
                                            return@map {
                                                InfoCard(
                                                    headline = item.name,
                                                    items = item.items.map { item ->
                                                        return@map {
                                                            // The period text comes from printPeriod applied to
                                                            // the item's start and end dates.
                                                            InfoItem(title = stringResource(id = R.string.period), subtitle = printPeriod(item.startDate, item.endDate))
                                                            // Accrued and paid are shown as the raw strings held
                                                            // in PaymentItem, with no formatting here.
                                                            InfoItem(title = stringResource(id = R.string.accrued) , subtitle = item.accrued)
                                                            InfoItem(title = stringResource(id = R.string.paid), subtitle = item.paid)
                                                        }
                                                    }
                                                )
                                            }
                                    }

                                    // Padding and spacing are all zero for this group, unlike the
                                    // first group, which keeps InfoGroup's defaults.
                                    InfoGroup(
                                        title = stringResource(id = R.string.type_hcs),
                                        items = contents,
                                        horizontalPadding = 0.dp,
                                        verticalPadding = 0.dp,
                                        verticalSpace = 0.dp,
                                    )
                                }
                            }
                        }
                    }
                    // Centred in the Box and drawn only while the initial load is running.
                    if (state.isLoad)
                        CircularProgressIndicator(modifier = Modifier.align(alignment = Alignment.Center))

                    // Composed last and on every frame so it draws above the list; it shows while
                    // isRefresh is true or while the user is pulling.
                    PullRefreshIndicator(
                        state.isRefresh,
                        state = prState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )

                }
            }
        }
    }
}
