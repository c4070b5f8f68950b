/*
 * Shows one appeal in a Compose screen hosted by a Hilt fragment that collects the view model's
 * uiState and redraws AppealScreen on each new ViewState. The screen lists the main fields, the
 * attached files and, when present, the answers with their own files. A pull gesture calls
 * load(true). Tapping a file name first records that file with setCurrentFile, then either
 * launches the storage permission request or calls downloadFile, so the file must be chosen before
 * any download starts. The back arrow pops the fragment's navigation stack.
 */
package com.dorrodor.socuslugi.ui.detail.appeal

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.domain.models.Attachment
import com.dorrodor.socuslugi.domain.models.detail.appeal.Appeal
import com.dorrodor.socuslugi.domain.models.detail.appeal.AppealAnswer
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import ru.brivonix.common.base.ComposeDownloadFragment
import java.time.LocalDateTime
import java.util.UUID
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.R as CommonR
import ru.brivonix.common.compose.BackIcon
import timber.log.Timber
import unnamed.InfoCard
import unnamed.InfoGroup
import unnamed.InfoItem
import unnamed.InfoSubtitle

/**
 * With the class argument, Hilt generates Hilt_AppealFragment as a subclass of
 * ComposeDownloadFragment, and this class extends that generated base so injection is set up
 * before the view model is used.
 */
@AndroidEntryPoint(ComposeDownloadFragment::class)
class AppealFragment : Hilt_AppealFragment() {
    
    /**
     * viewModels() scopes the view model to this fragment, so it outlives the ComposeView and
     * survives configuration changes; it overrides the base class's viewModel property.
     */
    override val viewModel: AppealViewModel by viewModels()
    
    /**
     * Override of the base class's download hook; it runs the same viewModel.downloadFile as the
     * onDownload callback passed to the screen.
     */
    override fun download() {
        viewModel.downloadFile()
    }
    
    /**
     * The view is a ComposeView built in code with requireContext, so the fragment uses no layout
     * resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view tree's lifecycle rather than on detach, so it
        // matches the fragment view; a fragment kept on the back stack drops its view and its
        // composition together.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // collectAsStateWithLifecycle collects only while the view lifecycle is at least
            // STARTED, and each emitted ViewState recomposes the screen below.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            
            // The trailing lambda is the onBack callback, which the top bar's back button invokes.
            AppealScreen(
                state = state,
                onLoad = { viewModel.load(it) },
                onDownload = { viewModel.downloadFile() },
                onSetCurrentFile = { name: String, uuid: UUID ->
                    viewModel.setCurrentFile(name, uuid)
                }
            ) {
                // A failing popBackStack, such as one without an attached NavController, is logged
                // instead of crashing the composable click.
                runCatching { this@AppealFragment.navController.popBackStack() }
                    .onFailure { Timber.e(it.stackTraceToString()) }
            }
        }
    }
    
    /**
     * Every parameter has a default, so the screen can be called with no arguments; the default
     * state builds an appeal with random ids, the current time, two attachments and two answers,
     * and isRefresh set to false.
     */
    @Composable
    fun AppealScreen(
        modifier: Modifier = Modifier,
        state: AppealViewModel.ViewState = AppealViewModel.ViewState(Appeal(
            UUID.randomUUID(),
            LocalDateTime.now(),
            "office",
            "status",
            "subject",
            "text",
            (1L..2L).map {
                // Builds two attachments named "name 1" and "name 2", each with a fresh random
                // UUID.
                Attachment(
                    UUID.randomUUID(),
                    "name $it"
                )
            },
            (1L..2L).map {
                // Each of the two default answers carries its own two attachments, so the default
                // screen shows six file links in all.
                AppealAnswer(
                    LocalDateTime.now(),
                    "subject",
                    "text",
                    "result",
                    (1L..2L).map { Attachment(UUID.randomUUID(), "name $it") })
            }), false),
        onLoad: (Boolean) -> Unit = {},
        onDownload: () -> Unit = {},
        onSetCurrentFile: (String, UUID) -> Unit = { _: String, _: UUID -> },
        onBack: () -> Unit = {},
    ) {
        // The indicator's refreshing flag follows state.isRefresh, so it stays visible until the
        // view model clears that flag; a pull calls onLoad(true), which reaches
        // viewModel.load(true).
        val pullRefreshState = rememberPullRefreshState(
            refreshing = state.isRefresh,
            onRefresh = { onLoad(true) })
        AppTheme {
            Scaffold(
                modifier = modifier
                    .fillMaxSize(),
                content = {
                    Box(
                        modifier
                            .pullRefresh(pullRefreshState)
                            .fillMaxSize()
                    ) {
                        // This check and the one below are exact opposites, so the list and the
                        // spinner never show together.
                        if (!state.isLoad) {
                            // testTag gives UI tests a handle on the list under the tag "l".
                            LazyColumn(modifier.testTag("l")) {
                                // When appeal is null the LazyColumn has no items, leaving only
                                // the refresh indicator.
                                state.appeal?.let { appeal ->
                                    item {
                                        // The main fields use the d-prefixed strings from the
                                        // ViewState, not the raw Appeal fields.
                                        InfoGroup(
                                            modifier = modifier,
                                            title = stringResource(id = R.string.main_info),
                                            items = listOf({
                                                InfoItem(
                                                    title = stringResource(id = R.string.department),
                                                    subtitle = state.dOffice
                                                )
                                            }, {
                                                InfoItem(
                                                    title = stringResource(id = R.string.status),
                                                    subtitle = state.dStatus
                                                )
                                            }, {
                                                InfoItem(
                                                    title = stringResource(id = R.string.theme_subject),
                                                    subtitle = state.dSubject
                                                )
                                            }, {
                                                InfoItem(
                                                    title = stringResource(id = R.string.text_subject),
                                                    subtitle = state.dText
                                                )
                                            })
                                        )
                                    }
                                    // The attachments group is always added, even with an empty
                                    // file list, unlike the answers group below.
                                    item {
                                        InfoGroup(
                                            modifier = modifier,
                                            title = stringResource(id = R.string.attachments),
                                            items = appeal.files.map {
                                                {
                                                    // Each file becomes its own composable lambda, so
                                                    // every row gets its own name and id for
                                                    // setCurrentFile.
                                                    TextLink(text = it.name,
                                                        uuid = it.id,
                                                        onSetCurrentFile = onSetCurrentFile,
                                                        onDownload = onDownload)
                                                }
                                            },
                                            verticalSpace = 2.dp
                                        )
                                    }
                                    // The answers group is skipped entirely when the appeal has no
                                    // answers.
                                    if (appeal.answers.isNotEmpty()) {
                                        item {
                                            // This group takes no modifier argument and is drawn
                                            // flat with zero spacing and padding, unlike the two
                                            // groups above.
                                            InfoGroup(
                                                title = stringResource(id = R.string.answers),
                                                items = appeal.answers.map { a ->
                                                    {
                                                        // One card per answer; the headline and the date use
                                                        // the answer's d-prefixed values, while subject,
                                                        // text and result are shown as stored.
                                                        InfoCard(
                                                            headline = a.dTitle,
                                                            items = listOf({
                                                                InfoItem(
                                                                    title = stringResource(id = R.string.date_answer),
                                                                    subtitle = a.dDate
                                                                )
                                                            }, {
                                                                InfoItem(
                                                                    title = stringResource(id = R.string.theme),
                                                                    subtitle = a.subject
                                                                )
                                                            },
                                                                {
                                                                    InfoItem(
                                                                        title = stringResource(id = R.string.text),
                                                                        subtitle = a.text
                                                                    )
                                                                }, {
                                                                    InfoItem(
                                                                        title = stringResource(id = R.string.result),
                                                                        subtitle = a.result
                                                                    )
                                                                }, {
                                                                    // An answer's files use the same TextLink as the
                                                                    // appeal's attachments, so both follow the same
                                                                    // select-then-download path.
                                                                    InfoSubtitle(
                                                                        title = stringResource(id = R.string.files),
                                                                        items = a.files.map { f ->
                                                                            {
                                                                                TextLink(text = f.name,
                                                                                    uuid = f.id,
                                                                                    onSetCurrentFile = onSetCurrentFile,
                                                                                    onDownload = onDownload)
                                                                            }
                                                                        }
                                                                    )
                                                                })
                                                        )
                                                    }
                                                },
                                                flat = true,
                                                verticalSpace = 0.dp,
                                                horizontalPadding = 0.dp,
                                                verticalPadding = 0.dp
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        if (state.isLoad) {
                            // Shown only while isLoad is true, centred in the Box.
                            CircularProgressIndicator(
                                Modifier.align(
                                    Alignment.Center
                                )
                            )
                        }
                        // Declared last in the Box, so it is drawn on top of the list and the
                        // spinner.
                        PullRefreshIndicator(
                            state.isRefresh, pullRefreshState, Modifier.align(
                                Alignment.TopCenter
                            )
                        )
                    }
                }, topBar = {
                    TopAppBar(title = {
                        Text(text = state.dDate)
                    }, navigationIcon = {
                        IconButton(onClick = { onBack() }) {
                            // Tapping the icon calls onBack, which pops the back stack in the
                            // fragment; a failure there is only logged.
                            BackIcon()
                        }
                    })
                }
            )
        }
    }
    
    /**
     * Draws a download icon beside a file name. Only the name text handles clicks, not the icon.
     * The same modifier is applied to both the Row and the Text.
     */
    @Composable
    fun TextLink(
        modifier: Modifier = Modifier,
        text: String = "file",
        uuid: UUID = UUID.randomUUID(),
        onSetCurrentFile: (String, UUID) -> Unit = { _: String, _: UUID -> },
        onDownload: () -> Unit = {}
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is the fixed string "load", not a string resource.
            Icon(
                painter = painterResource(id = CommonR.drawable.baseline_download_24),
                contentDescription = "load"
            )
            // The modifier is passed by position, so it binds to Text's modifier parameter and the
            // click handler is attached to the text only.
            Text(
                text = text,
                modifier.clickable {
                    // downloadFile takes no arguments, so the name and id are handed to the view
                    // model before either branch runs.
                    onSetCurrentFile(text, uuid)
                    // When checkPermission returns false, this branch asks for both write and read
                    // storage permission in one request and starts no download.
                    if (!checkPermission()) {
                        storagePermissionRequest.launch(
                            arrayOf(
                                WRITE_EXTERNAL_STORAGE,
                                READ_EXTERNAL_STORAGE
                            )
                        )
                    } else {
                        // Permission is already granted, so the download starts at once for the
                        // file recorded above.
                        onDownload()
                    }
                },
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
