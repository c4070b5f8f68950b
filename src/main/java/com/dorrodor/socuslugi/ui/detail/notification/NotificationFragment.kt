/*
 * Shows one notification as a pull-to-refresh list. onCreateView hosts a ComposeView that collects
 * the view model's uiState and gives NotificationScreen that state along with callbacks wired back
 * to the view model and to navigation. Data flows from the view model through the state to the
 * screen. User actions flow back through the lambdas: a pull calls load(true), an attachment tap
 * calls setCurrentFile and then either downloadFile or a permission request, and a service tap
 * navigates to that service. Loading itself lives in the view model; this class only renders and
 * routes.
 */
package com.dorrodor.socuslugi.ui.detail.notification

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import ru.brivonix.common.base.ComposeDownloadFragment
import ru.dorrodor.soft.socuslugi.R
import timber.log.Timber
import unnamed.InfoGroup
import unnamed.InfoItem

/**
 * Уведомление: date, division and text of one notification, its attachments to download and,
 * when it tells about a service, a link to that service's screen.
 */
@AndroidEntryPoint(ComposeDownloadFragment::class)
class NotificationFragment : Hilt_NotificationFragment() {

    /**
     * Created through the factory from getDefaultViewModelProviderFactory, so the injected
     * NotificationViewModel is scoped to this fragment and outlives configuration changes.
     */
    override val viewModel: NotificationViewModel by viewModels()

    /** Downloads the file last chosen through setCurrentFile (after the permission result). */
    override fun download() {
        // Uses whichever file setCurrentFile stored last. If no file id has been stored,
        // downloadFile does nothing.
        viewModel.downloadFile()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view leaves the window. This keeps the content tied to the fragment's view
            // lifecycle across back-stack changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses below the STARTED state. After a restart, the screen shows the
                // latest state rather than each update it missed.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // A failed popBackStack in onBack is caught and logged in the same way
                // navigateToService handles navigation errors, so the back arrow never crashes the
                // screen.
                NotificationScreen(
                    state = state,
                    onLoad = { viewModel.load(it) },
                    onSetCurrentFile = { title, id -> viewModel.setCurrentFile(title, id) },
                    onDownload = { viewModel.downloadFile() },
                    onService = { navigateToService(it) },
                    onBack = {
                        runCatching { navController.popBackStack() }.onFailure { Timber.e(it.stackTraceToString()) }
                    }
                )
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun NotificationScreen(
        modifier: Modifier = Modifier,
        state: NotificationViewModel.ViewState = NotificationViewModel.ViewState(isLoad = false),
        onLoad: (Boolean) -> Unit = {},
        onSetCurrentFile: (String, UUID) -> Unit = { _, _ -> },
        onDownload: () -> Unit = {},
        onService: (UUID) -> Unit = {},
        onBack: () -> Unit = {},
    ) {
        // onRefresh is remembered with onLoad as its key, so the same lambda survives
        // recompositions. A pull calls load(true), which raises only this indicator and not the
        // centred spinner.
        val pullState = rememberPullRefreshState(
            refreshing = state.isRefresh,
            onRefresh = remember(onLoad) { { onLoad(true) } }
        )
        AppTheme {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = { Text(text = stringResource(id = R.string.notifications)) },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        },
                    )
                },
            ) {
                // pullRefresh sits on the outer Box, so the gesture works over the list and also
                // over the empty area when no notification has loaded.
                Box(Modifier.pullRefresh(pullState).fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The list is hidden only during an initial load. During a refresh isLoad
                    // stays false, so the old content stays visible under the indicator.
                    if (!state.isLoad) LazyColumn(modifier = Modifier.testTag("l")) {
                        // With no notification, for example after a failed load, the list has no
                        // items and a pull is the only way to try again.
                        state.notification?.let { n ->
                            item {
                                InfoGroup(
                                    title = stringResource(id = R.string.notifications),
                                    items = listOf(
                                        { InfoItem(title = stringResource(id = R.string.date), subtitle = state.dDate) },
                                        { InfoItem(title = stringResource(id = R.string.subdivision), subtitle = state.dDivision) },
                                        { InfoItem(title = stringResource(id = R.string.text), subtitle = state.dText) },
                                    )
                                )
                            }
                            // The service card appears only when the service lookup succeeded. A
                            // failed lookup leaves service null and hides this card, while the
                            // notification itself still shows.
                            state.service?.let { s ->
                                item {
                                    InfoGroup(
                                        title = stringResource(id = R.string.service),
                                        items = listOf({
                                            Text(
                                                text = state.dService,
                                                modifier = Modifier.clickable { onService(s.id) },
                                                color = MaterialTheme.colors.primary,
                                                style = MaterialTheme.typography.subtitle1
                                            )
                                        })
                                    )
                                }
                            }
                            item {
                                // Builds one TextLink per attachment, each capturing its own name
                                // and id. An empty attachment list shows only the group title.
                                InfoGroup(
                                    title = stringResource(id = R.string.attachments),
                                    items = n.attachments.map { a ->
                                        { TextLink(name = a.name, id = a.id, onFile = onSetCurrentFile, onDownload = onDownload) }
                                    }
                                )
                            }
                        }
                    }
                    // The centred spinner and the list are mutually exclusive on isLoad.
                    // PullRefreshIndicator is always composed and draws itself from isRefresh and
                    // pullState.
                    if (state.isLoad) CircularProgressIndicator(Modifier.align(Alignment.Center))
                    PullRefreshIndicator(state.isRefresh, pullState, Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }

    /** An attachment's name; a tap records it and downloads it once storage may be written. */
    @Composable
    fun TextLink(
        modifier: Modifier = Modifier,
        name: String,
        id: UUID,
        onFile: (String, UUID) -> Unit,
        onDownload: () -> Unit,
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label "load" names the icon only. The tap target is the name text beside it, not
            // the icon.
            Icon(
                painter = painterResource(id = ru.brivonix.common.R.drawable.baseline_download_24),
                contentDescription = "load"
            )
            Text(text = name, modifier = Modifier.clickable {
                // The choice is stored before the permission check, so a download that starts
                // after the permission result still knows which file to fetch.
                onFile(name, id)
                // Both storage permissions are requested together. If they are already granted,
                // the download starts at once.
                if (!checkPermission()) {
                    storagePermissionRequest.launch(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    )
                } else {
                    onDownload()
                }
            }, color = MaterialTheme.colors.primary, style = MaterialTheme.typography.subtitle1)
        }
    }

    /** Opens serviceFragment with the service's id under its "id" argument. */
    private fun navigateToService(id: UUID) {
        runCatching {
            // The UUID is passed as its string form under "id". Any navigation failure is logged
            // instead of crashing the screen.
            navController.navigate(R.id.serviceFragment, Bundle().apply { putString("id", id.toString()) })
        }.onFailure { Timber.e(it.stackTraceToString()) }
    }
}
