/*
 * Shows one sanatorium document in a Compose screen hosted inside a fragment. onCreateView
 * collects the view model's uiState and hands each new state to SanatoriumScreen. SanatoriumScreen
 * renders a centred spinner while isLoad is true. Otherwise it renders a list with the number,
 * issue date and status, plus a QR code when the document has an id that generateQR can turn into
 * a bitmap. Pulling down calls onRefresh(true), which reaches viewModel.load, and the back arrow
 * pops the navigation stack. The file-wide opt-in covers the experimental pull-refresh API from
 * Compose Material.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.dorrodor.socuslugi.ui.documents.detail

import androidx.compose.material.ExperimentalMaterialApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.domain.models.documents.DocumentContract
import com.dorrodor.socuslugi.domain.models.documents.DocumentDetail
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.generateQR
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.util.UUID
import ru.dorrodor.soft.socuslugi.R
import timber.log.Timber
import unnamed.InfoGroup
import unnamed.InfoItem

/**
 * Hilt injects into this fragment, and the generic parameter of the base class names the view
 * model type that the viewModel override must supply.
 */
@AndroidEntryPoint
class SanatoriumFragment : Hilt_SanatoriumFragment<DocumentDetailViewModel>() {

    /**
     * Fragment-scoped view model exposed to the fragment base class.
     */
    override val viewModel by viewModels<DocumentDetailViewModel>()

    /**
     * Builds the UI in Compose instead of inflating an XML layout, so the returned view is a bare
     * ComposeView whose content is set below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle owner, so the composition is
            // disposed when the fragment's view is destroyed rather than when the ComposeView is
            // detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // This instance is resolved through Compose's viewModel() from the composition's
                // ViewModelStoreOwner, not read from the fragment's viewModel property, and it is
                // the one whose state and load are wired below.
                val viewModel: DocumentDetailViewModel = viewModel()
                // collectAsStateWithLifecycle only collects while the lifecycle is at least
                // STARTED, and each emitted ViewState recomposes the screen.
                val state by viewModel.uiState.collectAsStateWithLifecycle()

                // The trailing lambda is onBack, while onRefresh forwards the force flag unchanged
                // to load.
                SanatoriumScreen(
                    state = state,
                    onRefresh = {
                        viewModel.load(it)
                    }
                ) {
                    // Any exception from reaching navController or from popBackStack is logged
                    // through Timber with its stack trace instead of propagating out of the click
                    // handler.
                    runCatching {
                        navController.popBackStack()
                    }.onFailure { e -> Timber.e(e.stackTraceToString()) }
                }
            }
        }
    }

    /**
     * The default state is a fully built document with placeholder values, so the composable can
     * be invoked with no arguments and show the loaded layout.
     */
    @Composable
    fun SanatoriumScreen(
        modifier: Modifier = Modifier,
        state: DocumentDetailViewModel.ViewState = DocumentDetailViewModel.ViewState(
            document = DocumentDetail(
                id = UUID.randomUUID(),
                typeId = DocumentContract.ITEM_SANATORIUM,
                date = LocalDateTime.now(),
                type = null,
                expireDate = LocalDateTime.now(),
                number = "number",
                status = 1,
                fio = emptyList(),
                files = emptyList()
            ),
            isLoad = false,
            isRefresh = false
        ),
        onRefresh: (force: Boolean) -> Unit = {},
        onBack: () -> Unit = {}
    ) {
        // Configuration and density are read from the composition so the QR size follows the
        // current screen width.
        val c = LocalConfiguration.current
        val d = LocalDensity.current
        // Converts the screen width from dp to pixels with rounding, for example 360 dp at density
        // 3.0 gives 1080 px, which is then passed to generateQR as the bitmap size.
        val qrSize = d.run { c.screenWidthDp.dp.roundToPx() }
        // Comparing with true treats a null isRefresh as not refreshing, and a user pull always
        // requests a forced reload through onRefresh(true).
        val pullRefreshState =
            rememberPullRefreshState(state.isRefresh == true, { onRefresh(true) })

        AppTheme {
            // The padding values passed to the content lambda are ignored, so the Box below is
            // laid out without the Scaffold's inner padding.
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = {
                            Text(
                                text = state.dTitle,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.body1
                            )
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = onBack,
                                content = {
                                    androidx.compose.material3.Icon(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                        contentDescription = "navigate back",
                                        tint = MaterialTheme.colors.onBackground
                                    )
                                }
                            )
                        }
                    )
                }
            ) { _ ->
                Box(
                    modifier = modifier
                        .pullRefresh(pullRefreshState)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The list and the spinner use opposite conditions on isLoad, so exactly one
                    // of them is composed at a time.
                    if (!state.isLoad) {
                        // The test tag lets UI tests locate the details list.
                        LazyColumn(
                            modifier = modifier.testTag("l"),
                            content = {
                                item {
                                    // InfoGroup receives its rows as a list of composable lambdas,
                                    // here three rows in the order number, issue date and status.
                                    InfoGroup(
                                        modifier = modifier,
                                        title = stringResource(id = R.string.main_info),
                                        items = listOf(
                                            {
                                                InfoItem(
                                                    title = stringResource(id = R.string.number),
                                                    subtitle = state.dNumber
                                                )
                                            },

                                            {
                                                InfoItem(
                                                    title = stringResource(id = R.string.issue_date),
                                                    subtitle = state.dDate
                                                )
                                            },

                                            {
                                                InfoItem(
                                                    title = stringResource(id = R.string.status),
                                                    subtitle = state.dStatus
                                                )
                                            }
                                        )
                                    )
                                }

                                state.dId?.let { id ->
                                    generateQR(id, qrSize)?.let { image ->
                                        item {
                                            // This group is added only when state.dId is non-null
                                            // and generateQR returned a bitmap for it. Otherwise
                                            // the list holds just the main information group.
                                            InfoGroup(
                                                modifier = modifier,
                                                title = stringResource(id = R.string.qr_code),
                                                items = listOf {
                                                    // The bitmap was generated at qrSize pixels, so the
                                                    // drawn QR code spans roughly the full screen width.
                                                    Image(
                                                        bitmap = image.asImageBitmap(),
                                                        contentDescription = "qr code"
                                                    )
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }

                    if (state.isLoad) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }

                    // The indicator is placed last in the Box so it draws above the list or
                    // spinner. It stays visible while isRefresh is true and also follows the pull
                    // gesture through the shared pullRefreshState.
                    PullRefreshIndicator(
                        refreshing = state.isRefresh == true,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            }
        }
    }

}
