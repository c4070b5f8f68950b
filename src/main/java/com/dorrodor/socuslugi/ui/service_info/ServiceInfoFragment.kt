/*
 * Hosts the service details screen as Compose content inside a fragment. onCreateView builds a
 * ComposeView that collects the view model's uiState and wires three callbacks: apply goes to
 * serviceNavigationHandler, pull-to-refresh calls load(true), and back pops the navigation stack.
 * eventHandler turns view model events into navigation. NotAuth offers a route to authorisation,
 * and ToService opens the apply screen with the id and title from this screen's nav arguments.
 * Every navigation call is wrapped in runCatching, so failures are logged with Timber and do not
 * crash the fragment.
 */
package com.dorrodor.socuslugi.ui.service_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrodor.socuslugi.domain.models.frgu.Attr
import com.dorrodor.socuslugi.domain.models.frgu.FrguItem
import com.dorrodor.socuslugi.domain.models.frgu.Prop
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.compose.greenButton
import dagger.hilt.android.AndroidEntryPoint
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContainerEmpty
import timber.log.Timber
import unnamed.InfoGroup
import unnamed.InfoText

@AndroidEntryPoint
class ServiceInfoFragment : Hilt_ServiceInfoFragment<ServiceInfoViewModel>() {
    override val viewModel: ServiceInfoViewModel by viewModels()
    /**
     * These are the navigation arguments for this screen; id and title are forwarded unchanged to
     * the apply screen when ToService arrives.
     */
    private val args: ServiceInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView detaches, so it lives and dies with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects uiState only while the lifecycle is at
                // least STARTED. Each new state recomposes ServiceScreen with the latest value.
                viewModel<ServiceInfoViewModel>().apply {
                    ServiceScreen(
                        state = uiState.collectAsStateWithLifecycle().value,
                        onToService = { serviceNavigationHandler() },
                        onRefresh = { load(it) },
                        onBack = {
                            runCatching {
                                // Popping can throw if the controller is unavailable; the
                                // exception is logged and the tap is otherwise ignored.
                                navController.popBackStack()
                            }.onFailure {
                                Timber.e(it.stackTraceToString())
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * This composable is stateless: it draws only the ViewState it is given and reports user
     * actions through its three callbacks, so it can render with the default sample tree. isLoad
     * shows a centred spinner, an empty state shows a fixed message, and otherwise each top-level
     * FrguItem becomes one InfoGroup.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ServiceScreen(
        modifier: Modifier = Modifier,
        // Sample data shown when no state is passed in
        state: ServiceInfoViewModel.ViewState = ServiceInfoViewModel.ViewState(
            items = listOf(
                FrguItem(
                    name = "N1",
                    text = null,
                    isAttrsNumbered = false,
                    items = (1..3).map {
                        FrguItem(
                            name = "Name",
                            text = "text",
                            isAttrsNumbered = false,
                        )
                    }
                ),
                FrguItem(
                    name = "N2",
                    text = null,
                    isAttrsNumbered = false,
                    items = listOf(
                        FrguItem(
                            name = "N21 Bullet",
                            text = "text",
                            attrs = (1..2).map {
                                Attr("N21 Attr $it")
                            },
                            isAttrsNumbered = false,
                            props = (1..3).map {
                                Prop("N21 prop name $it", "N21 prop value $it")
                            }
                        ),
                        FrguItem(
                            name = "N22 Number",
                            text = "text",
                            attrs = (1..2).map {
                                Attr("N22 Attr $it")
                            },
                            isAttrsNumbered = true,
                            props = (1..3).map {
                                Prop("N22 prop name $it", "N22 prop value $it")
                            },
                            items = listOf(
                                FrguItem(
                                    name = "N221 Bullet",
                                    text = "N221 text",
                                    attrs = (1..2).map {
                                        Attr("N221 Attr $it")
                                    },
                                    isAttrsNumbered = false,
                                    props = (1..3).map {
                                        Prop("N221 prop name $it", "N221 prop value $it")
                                    },
                                ),
                                FrguItem(
                                    name = "N222 Bullet",
                                    text = "N222 text",
                                    isAttrsNumbered = false,
                                ),
                            )
                        )
                    )
                )
            ),
            isLoad = false
        ),
        onToService: () -> Unit = {},
        onRefresh: (Boolean) -> Unit = {},
        onBack: () -> Unit = {},
    ) {

        // isRefresh drives only the pull indicator. The separate isLoad flag replaces the content
        // with a spinner.
        val refresh = state.isRefresh
        val scroll = rememberLazyListState()
        // A pull always calls onRefresh(true). The indicator keeps spinning until the incoming
        // state reports isRefresh false.
        val pullRefreshState = rememberPullRefreshState(refresh, { onRefresh(true) })

        // The button stays visible while the list fits on screen or can still scroll down
        val isVisible by remember {
            // The expression reduces to canScrollForward || !canScrollBackward. With both flags
            // false (the list fits), the button is visible. With both true (mid-list), it is
            // visible. With only backward true (scrolled to the end), it is hidden. derivedStateOf
            // only signals a change when this result flips, so scroll frames do not recompose the
            // screen.
            derivedStateOf {
                (!scroll.canScrollForward && !scroll.canScrollBackward)
                        || scroll.canScrollForward
            }
        }
        AppTheme {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = ComposableSingletons.ServiceInfoFragmentKt.lambda_1,
                        navigationIcon = {
                            IconButton(onClick = { onBack() }, content = ComposableSingletons.ServiceInfoFragmentKt.lambda_2)
                        }
                    )
                }
            ) { paddingVal ->
                Box(
                    modifier = modifier
                        .pullRefresh(pullRefreshState)
                        .fillMaxSize()
                ) {

                    // isLoad wins over isEmpty, so while loading neither the list nor the empty
                    // message is shown.
                    if (!state.isLoad) {

                        if (!state.isEmpty) {
                            // Inside this block, size and get refer to the top-level item list.
                            with(state.items) {
                                LazyColumn(
                                    modifier = modifier
                                        .testTag("l")
                                        .fillMaxSize(),
                                    state = scroll
                                ) {
                                    // There is one lazy entry per top-level FrguItem. Its child
                                    // items are composed inside that entry's InfoGroup and are not
                                    // lazy.
                                    items(size) {
                                        with(get(it)) {

                                            // Null or blank text gives a null content slot, so
                                            // InfoText is built only for real text. The smart cast
                                            // lets text pass as non-null.
                                            val content = if (!text.isNullOrBlank()) {
                                                @Composable {
                                                    InfoText(
                                                        modifier = modifier.fillMaxSize(),
                                                        text = text
                                                    )
                                                }
                                            } else {
                                                null
                                            }
                                            // A null name becomes an empty title. Each child item
                                            // is wrapped in a composable lambda that calls its
                                            // ToCompose extension.
                                            InfoGroup(
                                                title = name.orEmpty(),
                                                content = content,
                                                items = items.map { item ->
                                                    @Composable {
                                                        item.ToCompose()
                                                    }
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // This is reached only when the state is neither loading nor has
                            // items.
                            ContainerEmpty(
                                text = "Нет информации по выбранной услуге."
                            )
                        }
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                    // The indicator is composed after the content in the same Box, so it draws
                    // over the list at the top edge.
                    PullRefreshIndicator(
                        refreshing = state.isRefresh,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )

                    // The apply button is hidden during any load or refresh. It still appears over
                    // the empty message, since isEmpty is not checked here.
                    if (!state.isLoad && !state.isRefresh) {
                        AnimatedVisibility(
                            modifier = modifier
                                .padding(8.dp)
                                .align(Alignment.BottomCenter),
                            visible = isVisible,

                            ) {
                            // The fragment wires onToService to the view model's
                            // serviceNavigationHandler.
                            Button(
                                colors = ButtonDefaults.buttonColors(backgroundColor = greenButton),
                                onClick = { onToService() },
                                content = ComposableSingletons.ServiceInfoFragmentKt.lambda_3
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Events are handled by type; any other EventBase falls through the when with no effect.
     */
    override fun eventHandler(event: EventBase) {
        when (event) {

            is ServiceInfoViewModel.Event.NotAuth -> {
                // The dialog has a single button, which leads to the auth destination. Dismissing
                // the dialog any other way only closes it.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Внимание!")
                    .setMessage("Для обращения за услугой требуется авторизация.")
                    .setNegativeButton("К АВТОРИЗАЦИИ") { dialog, which ->
                        runCatching {
                            navController.navigate(R.id.auth)
                        }.onFailure {
                            Timber.e(it.stackTraceToString())
                        }
                    }.show()
            }

            is ServiceInfoViewModel.Event.ToService -> {
                // The apply screen is opened with this screen's id and title; applicationId keeps
                // the null default from the directions factory.
                runCatching {
                    navController.navigate(
                        ServiceInfoFragmentDirections.actionServiceInfoFragmentToApplyFragment(
                            id=args.id,
                            title=args.title
                        )
                    )
                }.onFailure {
                    Timber.e(it.stackTraceToString())
                }
            }
        }
    }

}
