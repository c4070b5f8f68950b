/*
 * Shows the details of one large-family document in a Compose screen hosted by a fragment: main
 * fields, family members with birth dates, attachment links and a QR code built from the document
 * id. The fragment's ComposeView reads DocumentDetailViewModel's uiState and passes that state,
 * plus the view model's callbacks, into ExtractLargeFamilyScreen, which draws only from the state
 * it is given. Pulling to refresh calls load(true), and the back arrow pops the navigation stack.
 * Tapping an attachment name first records it with setAttachment, then either asks for storage
 * permissions or calls downloadFile at once, so the chosen file is always set before any download.
 */
package com.dorrodor.socuslugi.ui.documents.detail

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.domain.models.Attachment
import com.dorrodor.socuslugi.ui.compose.AppTheme
import com.dorrodor.socuslugi.ui.generateQR
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.toddMMYYYY
import timber.log.Timber
import unnamed.InfoCard
import unnamed.InfoGroup
import unnamed.InfoItem

@AndroidEntryPoint
class ExtractLargeFamilyFragment: Hilt_ExtractLargeFamilyFragment<DocumentDetailViewModel>() {

    /**
     * Fragment-scoped view model, used by download(); the Compose content below looks one up again
     * through viewModel().
     */
    override val viewModel: DocumentDetailViewModel by viewModels()

    /**
     * Forwards to the same downloadFile call that TextLink makes directly when the permission
     * check already passes; it relies on setAttachment having run first.
     */
    override fun download() {
        viewModel.downloadFile()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached, so it lives and dies with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // This local shadows the fragment property. It is resolved from the composition's
                // ViewModelStoreOwner rather than read from the field.
                val viewModel = viewModel<DocumentDetailViewModel>()
                // Collection pauses while the lifecycle is below STARTED, and each new ViewState
                // recomposes the screen.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                ExtractLargeFamilyScreen(
                    state = state,
                    onLoad = viewModel::load,
                    onSetAttachment = { viewModel.setAttachment(it) },
                    onDownloadFile = viewModel::downloadFile,
                    onBack = {
                        try {
                            // Any Throwable from popping the back stack is logged rather than
                            // rethrown, so a failing back press leaves the screen in place instead
                            // of crashing.
                            navController.popBackStack()
                        } catch (t: Throwable) {
                            Timber.e(t.stackTraceToString())
                        }
                    }
                )
            }
        }
    }

    /**
     * Stateless screen: every value comes from state and every action goes out through a callback,
     * so the defaults let it render with an empty ViewState.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ExtractLargeFamilyScreen(
        modifier: Modifier = Modifier,
        state: DocumentDetailViewModel.ViewState = DocumentDetailViewModel.ViewState(),
        onLoad: (Boolean) -> Unit = {},
        onSetAttachment: (Attachment) -> Unit = {},
        onDownloadFile: () -> Unit = {},
        onBack: () -> Unit = {}, ) {
        // The indicator follows state.isRefresh, and a pull gesture calls onLoad with true; the
        // spinner stops only when the view model clears isRefresh.
        val pullRefreshState =
            rememberPullRefreshState(state.isRefresh, onRefresh = { onLoad(true) })
        AppTheme {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = {
                            Text(text = state.dTitle)
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = onBack
                            ) {
                                Icon(Icons.Filled.ArrowBack, "")
                            }
                        }
                    )
                }
            ) { paddingValues ->
                Box(modifier = modifier
                    .pullRefresh(pullRefreshState)
                    .fillMaxSize()
                ) {
                    // The list and the centred spinner are mutually exclusive on isLoad, so while
                    // loading no stale content is shown.
                    if (!state.isLoad) {
                        LazyColumn(
                            modifier
                                .testTag("l")
                        ) {
                            // The first group holds three fixed rows (number, expiry and status),
                            // each read straight from the preformatted strings in state.
                            item {
                                InfoGroup(
                                    modifier = modifier,
                                    title = stringResource(R.string.main_info),
                                    items = listOf(
                                        {
                                            InfoItem(
                                                title = stringResource(R.string.number),
                                                subtitle = state.dNumber
                                            )
                                        },
                                        {
                                            InfoItem(
                                                title = stringResource(R.string.expired_period),
                                                subtitle = state.dExpiredDate
                                            )
                                        },
                                        {
                                            InfoItem(
                                                title = stringResource(R.string.status),
                                                subtitle = state.dStatus
                                            )
                                        }
                                    )
                                )
                            }
                            // Each entry of document.fio becomes one flat card. The outer map
                            // returns a composable lambda per person, which InfoGroup calls later.
                            // A null document or a null fio list yields an empty group rather than
                            // hiding it.
                            item {
                                InfoGroup(
                                    modifier = modifier,
                                    title = stringResource(R.string.family_members),
                                    items = state.document?.fio?.map {
                                        {
                                            // A missing name shows "-". A missing birth date also
                                            // shows "-"; otherwise it is formatted by toddMMYYYY.
                                            InfoCard(
                                                headline = it.fullName ?: "-",
                                                items = listOf(
                                                    {
                                                        InfoItem(
                                                            title = stringResource(R.string.date_birth),
                                                            subtitle = it.birthDate?.toddMMYYYY()
                                                                ?: "-"
                                                        )
                                                    }
                                                )
                                            )
                                        }
                                    } ?: emptyList(),
                                    flat = true,
                                    verticalSpace = 0.dp,
                                    horizontalPadding = 0.dp,
                                    verticalPadding = 0.dp
                                )
                            }
                            // One TextLink per file in document.files. A null document or a null
                            // file list leaves the group empty.
                            item {
                                InfoGroup(
                                    title = stringResource(R.string.attachments),
                                    items = state.document?.files?.map {
                                        {
                                            TextLink(
                                                attachment = it,
                                                onSetAttachment = onSetAttachment,
                                                onDownloadFile = onDownloadFile
                                            )
                                        }
                                    } ?: emptyList(),
                                    verticalSpace = 4.dp
                                )
                            }
                            item {
                                // The QR group appears only when dId is non-null and generateQR
                                // returns a bitmap; if either is null the item renders nothing.
                                // The bitmap is generated again on every recomposition of this
                                // item.
                                state.dId?.let { generateQR(it) }?.let { bitmap ->
                                    InfoGroup(modifier = modifier,
                                        title = stringResource(R.string.qr_code),
                                        items = listOf { Image(bitmap.asImageBitmap(), "qr code") },
                                        flat = true)
                                }
                            }
                        }
                    }
                    if (state.isLoad)
                        CircularProgressIndicator(
                            modifier = Modifier.align(
                                Alignment.Center
                            )
                        )
                    // This indicator is always drawn, after the content so it sits on top, and is
                    // visible only while isRefresh is true or a pull is in progress.
                    PullRefreshIndicator(state.isRefresh,
                        pullRefreshState,
                        Modifier
                            .align(Alignment.TopCenter))
                }
            }
        }
    }

    /**
     * The default Attachment, with a random UUID and an empty name, only serves calls that pass no
     * attachment.
     */
    @Composable
    fun TextLink(
        modifier: Modifier = Modifier,
        attachment: Attachment = Attachment(UUID.randomUUID(), ""),
        onSetAttachment: (Attachment) -> Unit = {},
        onDownloadFile: () -> Unit = {}
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative and not clickable; only the name text below reacts to taps.
            Icon(
                painter = painterResource(ru.brivonix.common.R.drawable.baseline_download_24),
                contentDescription = "load"
            )
            Text(
                text = attachment.name,
                modifier = modifier.clickable {
                    // The tapped attachment is stored before the permission branch, so a download
                    // that starts after permission is granted acts on this file and not on an
                    // earlier one.
                    onSetAttachment(attachment)
                    // Storage access is requested first; the download starts only once it is granted
                    if (!checkPermission()) {
                        // Both write and read storage permissions are requested together in a
                        // single request.
                        storagePermissionRequest.launch(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                    } else {
                        onDownloadFile()
                    }
                },
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
