/*
 * Displays one certificate's details in a Compose screen hosted inside a fragment. onCreateView
 * builds a ComposeView whose content collects the view model's uiState and hands it to
 * CertificateScreen. Pull-to-refresh is routed to the view model's load and the back button to the
 * navigation controller. CertificateScreen shows a spinner while isLoad is set, and otherwise a
 * list with a main-info group and, when a QR bitmap can be made from the document id, a QR code
 * group.
 */
package com.dorrodor.socuslugi.ui.documents.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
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
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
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
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.navArgs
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

@AndroidEntryPoint
class CertificateFragment: Hilt_CertificateFragment<DocumentDetailViewModel>() {
    /**
     * Resolved lazily through the fragment's view model store.
     */
    override val viewModel by viewModels<DocumentDetailViewModel>()
    private val args by navArgs<CertificateFragmentArgs>()

    /**
     * Returns a ComposeView rather than an inflated layout, so every widget on this screen is
     * drawn by Compose.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed, so
            // it is not disposed merely because the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val model: DocumentDetailViewModel = viewModel()
                // Collection runs only while the lifecycle is at least STARTED, and each new
                // ViewState recomposes the screen.
                val uiState by model.uiState.collectAsStateWithLifecycle()

                // onRefresh forwards the Boolean unchanged to load. onBack wraps popBackStack in
                // runCatching, so a navigation failure is logged through Timber instead of
                // propagating.
                CertificateScreen(
                    state = uiState,
                    onRefresh = { model.load(it) },
                    onBack = { kotlin.runCatching { navController.popBackStack() }.onFailure { Timber.e(it.stackTraceToString()) } }
                )
            }
        }
    }

    /**
     * Every parameter has a default, including a sample ViewState built from a random id and the
     * current time, so the screen can be composed with no arguments.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun CertificateScreen(
        modifier: Modifier = Modifier,
        state: DocumentDetailViewModel.ViewState = DocumentDetailViewModel.ViewState(
            DocumentDetail(
                UUID.randomUUID(),
                DocumentContract.SHOES_TYPE,
                LocalDateTime.now(),
                null,
                null,
                "number",
                1,
                emptyList(),
                emptyList()
            ),
            isLoad = false,
            isRefresh = false
        ),
        onRefresh: (Boolean) -> Unit = {},
        onBack: () -> Unit = {}
    ) {
        val config = LocalConfiguration.current
        val density = LocalDensity.current
        // Converts the screen width from dp to whole pixels for the QR bitmap, e.g. 360 dp at
        // density 2.0 gives 720 px.
        val widthInPx = with(density) { config.screenWidthDp.dp.roundToPx() }
        // The indicator's refreshing flag follows state.isRefresh, and a user pull always calls
        // onRefresh(true).
        val pullRefreshState = rememberPullRefreshState(state.isRefresh, { onRefresh(true) })

        AppTheme {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = { Text(text = state.dTitle) },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(Icons.AutoMirrored.Outlined.ArrowBack, "back")
                            }
                        })
                },
            ) { pad ->
                Box(modifier = modifier.pullRefresh(pullRefreshState).fillMaxSize()) {
                    // While isLoad is true the list is not composed at all, and only the centred
                    // spinner below is shown.
                    if (!state.isLoad) {
                        // The tag lets UI tests locate the list.
                        LazyColumn(modifier = modifier.testTag("l")) {
                            item {
                                // The first group is always present and shows the number, date and
                                // status strings taken from the state.
                                InfoGroup(
                                    modifier = modifier,
                                    title = stringResource(R.string.main_info),
                                    items = listOf(
                                        { InfoItem(title = stringResource(R.string.number), subtitle = state.dNumber) },
                                        { InfoItem(title = stringResource(R.string.date), subtitle = state.dDate) },
                                        { InfoItem(title = stringResource(R.string.status), subtitle = state.dStatus) }
                                    )
                                )
                            }
                            // The QR group is added only when dId is non-null and generateQR
                            // returns a bitmap, so a missing id or a null result simply leaves the
                            // group out.
                            state.dId?.let { id ->
                                generateQR(id, widthInPx)?.let { bitmap ->
                                    item {
                                        InfoGroup(
                                            modifier = modifier,
                                            title = stringResource(R.string.qr_code),
                                            items = listOf({ Image(bitmap.asImageBitmap(), "qr code") })
                                        )
                                    }
                                }
                            }
                        }
                    }
                    if (state.isLoad) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    // Drawn on every composition and separate from the isLoad branch, so a refresh
                    // can be shown over the list at the top centre.
                    PullRefreshIndicator(state.isRefresh, pullRefreshState, Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }

}
