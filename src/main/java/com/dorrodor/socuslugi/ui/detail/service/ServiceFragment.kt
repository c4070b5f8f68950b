/*
 * Shows the details of one service application in a Compose screen hosted inside a fragment: its
 * title, date, status, subdivision, decisions and attachments. The fragment builds a ComposeView,
 * collects the view model's uiState and hands the current ViewState plus callbacks to
 * ServiceScreen, which only renders and forwards user actions. Tapping a file name goes through
 * TextLink, which first records the file with the view model and then either requests storage
 * permissions or starts the download. A clarify button and the back arrow lead to navigation
 * helpers that wrap navController calls and log failures instead of throwing.
 */
package com.dorrodor.socuslugi.ui.detail.service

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.domain.models.Attachment
import com.dorrodor.socuslugi.domain.models.detail.Decision
import com.dorrodor.socuslugi.domain.models.detail.Service
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import ru.brivonix.common.base.ComposeDownloadFragment
import java.time.LocalDateTime
import java.util.UUID
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.TextButton
import ru.brivonix.common.printPeriod
import ru.brivonix.common.toddMMYYYY
import timber.log.Timber
import unnamed.InfoCard
import unnamed.InfoGroup
import unnamed.InfoItem
import unnamed.InfoSubtitle

/**
 * Hilt entry point given its base class explicitly, so the generated Hilt_ServiceFragment sits
 * between this class and ComposeDownloadFragment and provides the injection.
 */
@AndroidEntryPoint(ComposeDownloadFragment::class)
class ServiceFragment : Hilt_ServiceFragment() {

    /**
     * Lazily created view model scoped to this fragment; it is the instance the download override
     * below talks to.
     */
    override val viewModel: ServiceViewModel by viewModels()


    /**
     * Overrides the base-class download hook by delegating to the view model's downloadFile, the
     * same call the screen's onDownload callback makes.
     */
    override fun download() {
        viewModel.downloadFile()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is Compose, so the fragment returns a bare ComposeView instead of inflating
        // a layout.
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so the composition is
            // torn down together with the fragment's view rather than when the view is merely
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inside the composition the view model is looked up again through the Compose
                // viewModel helper, and all screen callbacks below go to this vm.
                val vm = viewModel<ServiceViewModel>()
                // Collection of uiState only runs while the lifecycle is at least STARTED; s.value
                // is read on each recomposition.
                val s = vm.uiState.collectAsStateWithLifecycle()
                ServiceScreen(
                    state = s.value,
                    onLoad = { vm.load(it) },
                    onDownload = { vm.downloadFile() },
                    onSetCurrentFile = { s, uuid -> vm.setCurrentFile(s, uuid) },
                    onNavigateMaster = { sId, aId, title ->
                        navigateToServiceMaster(
                            sId,
                            aId,
                            title
                        )
                    },
                ) {
                    // The trailing lambda is the onBack callback; a failing popBackStack is logged
                    // with Timber instead of crashing the app.
                    try {
                        navController.popBackStack()
                    } catch (t: Throwable) {
                        Timber.e(t.stackTraceToString())
                    }
                }
            }
        }
    }

    /**
     * Stateless screen: everything it shows comes from state, and every action is reported through
     * the callbacks, whose defaults do nothing. Because the default state uses random UUIDs and
     * LocalDateTime.now(), it differs on each call.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ServiceScreen(
        modifier: Modifier = Modifier,
        // Sample data shown when no state is passed
        state: ServiceViewModel.ViewState = ServiceViewModel.ViewState(
            Service(
                UUID.randomUUID(),
                "",
                UUID.randomUUID(),
                LocalDateTime.now(),
                "dfsg",
                4,
                "",
                (1L..2L).map {
                    // Builds two sample decisions; for it = 1 the end date is one year after now
                    // and for it = 2 it is two years after, each with two attachments named "name
                    // 1" and "name 2".
                    Decision(
                        "textsdf",
                        LocalDateTime.now(),
                        LocalDateTime.now().plusYears(it),
                        (1..2).map { n -> Attachment(UUID.randomUUID(), "name $n") }
                    )
                },
                (1L..2L).map { Attachment(UUID.randomUUID(), "name $it") },
                emptyList()
            ), isLoad = false, isRefresh = false
        ),
        onLoad: (Boolean) -> Unit = {},
        onDownload: () -> Unit = {},
        onSetCurrentFile: (String, UUID) -> Unit = { _, _ -> },
        onNavigateMaster: (UUID, UUID, String) -> Unit = { _, _, _ -> },
        onBack: () -> Unit = {},
    ) {
        // Pull-to-refresh is driven by state.isRefresh, and a gesture calls onLoad(true). The
        // refresh lambda is remembered per onLoad, so it stays the same object across
        // recompositions while the callback is unchanged.
        val pullState = rememberPullRefreshState(
            refreshing = state.isRefresh,
            onRefresh = remember(onLoad) { { onLoad(true) } }
        )
        AppTheme {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = { Text(text = "") },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        },
                    )
                },
                content = {
                    Box(
                        modifier.pullRefresh(pullState).fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The list is only composed when not loading, and the spinner below is
                        // shown only when loading, so the two never appear together. With a null
                        // service the list is composed but has no items.
                        if (!state.isLoad)
                            // The "l" test tag lets UI tests locate this list.
                            LazyColumn(modifier = modifier.testTag(tag = "l"), content = {
                                state.service?.let { s ->
                                    item {
                                        // First group, always present when a service exists:
                                        // title, application date formatted with toddMMYYYY,
                                        // status, the optional clarify button and the subdivision.
                                        InfoGroup(
                                            modifier,
                                            title = stringResource(id = R.string.service_info),
                                            items = listOf(
                                                {
                                                    InfoItem(
                                                        title = stringResource(id = R.string.title),
                                                        subtitle = s.title,
                                                    )
                                                },
                                                {
                                                    InfoItem(
                                                        title = stringResource(id = R.string.date_application),
                                                        subtitle = s.date.toddMMYYYY(),
                                                    )
                                                },
                                                {
                                                    InfoItem(
                                                        title = stringResource(id = R.string.status),
                                                        subtitle = s.status,
                                                    )
                                                },
                                                {
                                                    // The clarify button appears only when
                                                    // state.isClarification is true. applicationId is
                                                    // force-unwrapped when it is clicked, so it must be
                                                    // set whenever isClarification is true.
                                                    if (state.isClarification) {
                                                        TextButton(
                                                            modifier.padding(horizontal = 8.dp),
                                                            text = stringResource(R.string.clarify).uppercase(),
                                                            onClick = {
                                                                onNavigateMaster(
                                                                    s.serviceTypeId,
                                                                    state.applicationId!!,
                                                                    s.title
                                                                )
                                                            }
                                                        )
                                                    }
                                                },
                                                {
                                                    // The subdivision text comes from the view state's
                                                    // dDivision, not from the Service object.
                                                    InfoItem(
                                                        title = stringResource(id = R.string.subdivision),
                                                        subtitle = state.dDivision,
                                                    )
                                                }
                                            )
                                        )
                                    }
                                    // The decisions group is added only when there is at least one
                                    // decision, whereas the attachments group further down is
                                    // always added, even for an empty list.
                                    if (s.decisions.isNotEmpty())
                                        item {
                                            // Each decision becomes one InfoCard headed by its
                                            // text. The group's padding and spacing are zeroed so
                                            // the cards set their own spacing.
                                            InfoGroup(
                                                title = stringResource(id = R.string.apply_decisions),
                                                items = s.decisions.map { d ->
                                                    {
                                                        InfoCard(
                                                            headline = d.text,
                                                            items = listOf(
                                                                {
                                                                    // The period row passes the decision's start and end
                                                                    // dates to the shared printPeriod formatter.
                                                                    InfoItem(
                                                                        title = stringResource(id = R.string.period),
                                                                        subtitle = printPeriod(
                                                                            d.startDate,
                                                                            d.endDate
                                                                        ),
                                                                    )
                                                                },
                                                                {
                                                                    // Lists the decision's own files under an
                                                                    // attachments subtitle; each file is a TextLink
                                                                    // wired to the same callbacks as the service-level
                                                                    // files.
                                                                    InfoSubtitle(
                                                                        title = stringResource(
                                                                            id = R.string.attachments
                                                                        ),
                                                                        items = d.files.map { ai ->
                                                                            {
                                                                                TextLink(
                                                                                    name = ai.name,
                                                                                    id = ai.id,
                                                                                    onFile = onSetCurrentFile,
                                                                                    onDownload = onDownload
                                                                                )
                                                                            }
                                                                        },
                                                                    )
                                                                },
                                                            )
                                                        )
                                                    }
                                                },
                                                horizontalPadding = 0.dp,
                                                verticalPadding = 0.dp,
                                                verticalSpace = 0.dp
                                            )
                                        }
                                    // Attachments of the service itself, one TextLink per file,
                                    // separated by 2 dp.
                                    item {
                                        InfoGroup(
                                            modifier,
                                            title = stringResource(id = R.string.attachments),
                                            items = s.files.map { ai ->
                                                {
                                                    TextLink(
                                                        name = ai.name,
                                                        id = ai.id,
                                                        onFile = onSetCurrentFile,
                                                        onDownload = onDownload
                                                    )

                                                }
                                            },
                                            verticalSpace = 2.dp
                                        )
                                    }
                                }

                            })

                        // The loading spinner is centred in the Box on top of the empty content
                        // area.
                        if (state.isLoad) CircularProgressIndicator(
                            Modifier.align(
                                Alignment.Center
                            )
                        )
                        // The pull indicator is always composed at the top centre and shows itself
                        // according to isRefresh and the gesture state in pullState.
                        PullRefreshIndicator(
                            state.isRefresh, pullState, Modifier.align(
                                Alignment.TopCenter
                            )
                        )
                    }
                },
            )
        }
    }

    /**
     * Declared as a member of the fragment rather than as a top-level function so the click
     * handler can reach the inherited checkPermission and storagePermissionRequest.
     */
    @Composable
    fun TextLink(
        modifier: Modifier = Modifier,
        name: String = "file",
        id: UUID = UUID.randomUUID(),
        onFile: (String, UUID) -> Unit = { _, _ -> },
        onDownload: () -> Unit = {},
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The download icon is purely decorative; only the file name text reacts to taps.
            Icon(
                painter = painterResource(id = ru.brivonix.common.R.drawable.baseline_download_24),
                contentDescription = "load"
            )
            // The same modifier parameter is applied to both the Row and the text, with clickable
            // added only for the text.
            Text(text = name, modifier = modifier.clickable {
                // Records which file was chosen before either branch runs, so the view model
                // already knows the file whether the download starts now or a permission request
                // is shown first.
                onFile(name, id)
                // If the inherited checkPermission returns false, no download starts here and only
                // the permission request is launched.
                if (!checkPermission()) {
                    // Asks for write and read external storage together in a single
                    // multi-permission request.
                    storagePermissionRequest.launch(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                } else {
                    // Permission already granted, so the download of the recorded file starts
                    // immediately.
                    onDownload()
                }
            }, color = MaterialTheme.colors.primary, style = MaterialTheme.typography.subtitle1)
        }
    }

    /**
     * Opens applyFragment for the given service type and application. The UUIDs are sent as
     * strings, so the receiving screen has to parse them back.
     */
    private fun navigateToServiceMaster(sId: UUID, aId: UUID, title: String) {
        // The bundle keys "id", "title" and "applicationId" must match what the destination reads;
        // "id" carries the service type id, not the application id.
        val bundle = Bundle().apply {
            putString("id", sId.toString())
            putString("title", title)
            putString("applicationId", aId.toString())
        }
        try {
            // As with the back action, a failed navigation, for example from a missing destination
            // or an invalid current state, is caught and logged rather than crashing.
            navController.navigate(R.id.applyFragment, bundle)
        } catch (t: Throwable) {
            Timber.e(t.stackTraceToString())
        }
    }
}
