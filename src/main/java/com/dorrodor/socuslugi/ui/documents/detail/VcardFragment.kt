/*
 * Shows one document's details as a Compose screen inside a fragment: its number, its expiry date
 * and, when one can be made, a QR code built from its id. The view model's uiState flows through
 * collectAsStateWithLifecycle into VCardScreen, which draws only from that state. A pull gesture
 * calls onRefresh(true), which reaches viewModel.load(true), and the back arrow pops the
 * navigation stack. The isLoad and isRefresh flags decide whether the list, a centre spinner or
 * the top refresh indicator is shown.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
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
import unnamed.InfoGroup
import unnamed.InfoItem

@AndroidEntryPoint
class VcardFragment : Hilt_VcardFragment<DocumentDetailViewModel>() {
    /**
     * Scoped to this fragment by viewModels(), so it lasts across configuration changes for as
     * long as the fragment stays on the back stack.
     */
    override val viewModel: DocumentDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the fragment is, so nothing outlives the view while the fragment sits on the back
        // stack.
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.apply {
            setViewCompositionStrategy(this)
        }
        setContent {
            // Looked up through the composition's ViewModelStoreOwner instead of the field
            // declared above.
            val viewModel: DocumentDetailViewModel = viewModel()
            // Collection stops below the STARTED lifecycle state, so a backgrounded screen does
            // not recompose on new emissions.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            VCardScreen(
                state = state,
                onRefresh = { viewModel.load(it) },
                onBack = { runCatching { navController.popBackStack() } }
            )
        }
    }

    /**
     * Every default makes the screen callable with no arguments, and the placeholder gets a fresh
     * random UUID and the current time on each such call.
     */
    @Composable
    fun VCardScreen(
        modifier: Modifier = Modifier,
        // Placeholder document shown when no state is supplied
        state: DocumentDetailViewModel.ViewState = DocumentDetailViewModel.ViewState(
            document = DocumentDetail(
                UUID.randomUUID(),
                DocumentContract.ITEM_VCARD,
                LocalDateTime.now(),
                null,
                LocalDateTime.now(),
                "number",
                1,
                listOf(),
                listOf(),
            ),
            isLoad = false,
            isRefresh = false
        ),
        onRefresh: (Boolean) -> Unit = {},
        onBack: () -> Unit = {}
    ) {
        // The refreshing flag comes from state.isRefresh, and a pull always passes true, so the
        // fragment's handler ends up calling viewModel.load(true).
        val pullRefreshState = rememberPullRefreshState(
            state.isRefresh,
            onRefresh = { onRefresh(true) }
        )
        AppTheme {
            Scaffold(
                modifier = modifier
                    .fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = { Text(state.dTitle) },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(Icons.Default.ArrowBack, "back btn")
                            }
                        }
                    )
                }
            ) {
                // The pullRefresh modifier sits on the Box, so a pull works over the list and over
                // the spinner alike.
                Box(
                    modifier = modifier
                        .pullRefresh(pullRefreshState)
                        .fillMaxSize()
                ) {
                    // This check and the one below are opposites, so either the list or the
                    // spinner is shown, never both.
                    if (!state.isLoad) {
                        // The tag "l" lets UI tests find the list.
                        LazyColumn(
                            modifier=modifier.testTag("l")
                        ) {
                            item {
                                // InfoGroup takes a list of composable lambdas, and each lambda is
                                // drawn as one row under the group title.
                                InfoGroup(
                                    modifier = modifier,
                                    items = listOf(
                                        {
                                            InfoItem(
                                                title = stringResource(R.string.number),
                                                subtitle = state.dNumber
                                            )
                                        },
                                        {
                                            InfoItem(
                                                title = stringResource(
                                                    R.string.expired_period
                                                ), subtitle = state.dExpiredDate
                                            )
                                        },
                                    ),
                                    title = stringResource(R.string.main_info)
                                )
                            }
                            item {
                                // If dId is null or generateQR returns null, this item draws
                                // nothing and the QR group is left out.
                                state.dId?.let { id ->
                                    generateQR(id)?.let { qr ->
                                        InfoGroup(
                                            modifier = modifier,
                                            items = listOf {
                                                // asImageBitmap wraps the Android bitmap so that
                                                // Compose's Image can draw it.
                                                Image(
                                                    bitmap = qr.asImageBitmap(),
                                                    contentDescription = "qr code"
                                                )
                                            },
                                            title = stringResource(R.string.qr_code)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Centred in the Box, so it shows in the middle of the screen while the list
                    // is hidden.
                    if (state.isLoad) CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                    // Drawn last in the Box so it sits above the list, and it is shown whether or
                    // not isLoad is set.
                    PullRefreshIndicator(
                        refreshing = state.isRefresh,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            }
        }
    }
}
