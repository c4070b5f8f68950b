/*
 * Shows one news item from NewsViewModel on a Compose screen hosted in the fragment's view, and
 * starts attachment downloads. onCreate asks the view model to load the item named by the "id"
 * argument. onCreateView then collects uiState and passes it, with three callbacks, to NewsScreen,
 * which draws only from that state. Tapping an attachment hands it to the view model. eventHandler
 * reacts to Event.Select by downloading at once or by asking for storage permission first.
 */
package com.dorrodor.socuslugi.ui.detail.news

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import ru.brivonix.common.base.ComposeDownloadFragment
import ru.brivonix.common.compose.BackIcon
import ru.brivonix.common.domain.news.NewsAttachment
import ru.brivonix.common.toddMMYYYY
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.soft.socuslugi.R
import timber.log.Timber
import unnamed.InfoText

/**
 * Новость: cover, title, date, author and text of one news item (newsFragment's "id" argument),
 * with its attachments. Choosing an attachment goes through NewsViewModel.Event.Select: the file
 * is downloaded at once where storage may be written, else after the permission request.
 */
@AndroidEntryPoint(ComposeDownloadFragment::class)
class NewsFragment : Hilt_NewsFragment() {

    /**
     * Scoped to this fragment by viewModels() and built through the Hilt factory from
     * Hilt_NewsFragment, so the same instance outlives view recreation.
     */
    override val viewModel: NewsViewModel by viewModels()

    /**
     * Read on first use. A missing "id" key gives "", which is passed to loadNews as is, but a
     * fragment with no arguments bundle throws from requireArguments.
     */
    private val newsId: String by lazy { requireArguments().getString("id").orEmpty() }

    /**
     * Reached here once checkPermission passes; the view model decides which file to fetch.
     */
    override fun download() {
        viewModel.downloadFile()
    }

    override fun eventHandler(event: EventBase) {
        // The base class sees every event first; only Select is handled here, and other events
        // fall through the when.
        super.eventHandler(event)
        when (event) {
            is NewsViewModel.Event.Select -> {
                // When the check fails, both storage permissions are requested together; the
                // launcher's result is handled outside this method.
                if (checkPermission()) {
                    download()
                } else {
                    storagePermissionRequest.launch(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once per fragment; a recreated view keeps the news already in the view model.
        val current = viewModel.uiState.value
        // Skips loading when news is already held or a load is running, e.g. when the view is
        // rebuilt on the same view model. Passes false, where pull-to-refresh passes true.
        if (current.news == null && !current.isLoad) viewModel.loadNews(newsId, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle ends, so state collection stops
            // with the view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collects only while the view's lifecycle is at least STARTED, and recomposes
                // NewsScreen on each new state.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // Refresh reloads the same id with true. Errors from popBackStack are caught and
                // logged, not thrown.
                NewsScreen(
                    state = state,
                    onRefresh = { viewModel.loadNews(newsId, true) },
                    onAttachment = { viewModel.setAttachment(it) },
                    onBack = {
                        runCatching { navController.popBackStack() }.onFailure { Timber.e(it.stackTraceToString()) }
                    }
                )
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun NewsScreen(
        modifier: Modifier = Modifier,
        state: NewsViewModel.ViewState = NewsViewModel.ViewState(),
        onRefresh: () -> Unit = {},
        onAttachment: (NewsAttachment) -> Unit = {},
        onBack: () -> Unit = {},
    ) {
        // The indicator shows while state.isRefresh is true. Pulling only calls onRefresh; the
        // spinner stops when the view model clears the flag.
        val pullState = rememberPullRefreshState(refreshing = state.isRefresh, onRefresh = onRefresh)
        AppTheme {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = { Text(text = stringResource(id = R.string.news)) },
                        navigationIcon = { IconButton(onClick = onBack) { BackIcon() } }
                    )
                }
            ) {
                // The Box carries the pull gesture even when no list is shown, so pulling still
                // works when news is null.
                Box(Modifier.pullRefresh(pullState).fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    val news = state.news
                    // The list appears only when loading is done and news exists. While isLoad is
                    // true only the centred spinner shows, and with news null and no load the box
                    // stays empty.
                    if (!state.isLoad && news != null) LazyColumn(modifier = Modifier.testTag("l")) {
                        // Added only when news.cover has text, yet the image comes from
                        // state.imageUrl, which the view model supplies.
                        if (!news.cover.isNullOrBlank()) item {
                            AsyncImage(
                                model = state.imageUrl,
                                contentDescription = news.title,
                                contentScale = ContentScale.FillWidth,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        item {
                            Column(
                                modifier = Modifier.padding(16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                Text(text = news.title.orEmpty(), style = MaterialTheme.typography.h5)
                                // Null parts are dropped before joining: date D and author A give
                                // "D · A", a missing author gives just "D", and both missing give
                                // an empty caption.
                                Text(
                                    text = listOfNotNull(news.date?.toddMMYYYY(), news.author).joinToString(" · "),
                                    style = MaterialTheme.typography.caption
                                )
                                // The null check smart-casts news.subtitle, so it passes to Text
                                // as a non-null String.
                                if (!news.subtitle.isNullOrBlank()) {
                                    Text(text = news.subtitle, style = MaterialTheme.typography.subtitle1)
                                }
                                InfoText(text = news.text.orEmpty())
                            }
                        }
                        // A null attachment list counts as empty, so neither the heading nor any
                        // rows appear.
                        val attachments = news.attachments.orEmpty()
                        if (attachments.isNotEmpty()) item {
                            Text(
                                text = stringResource(id = R.string.attachments),
                                style = MaterialTheme.typography.h6,
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )
                        }
                        // One lazy item per attachment; the whole row is clickable and reports its
                        // attachment to onAttachment.
                        attachments.forEach { a ->
                            item {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { onAttachment(a) }
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painter = painterResource(id = ru.brivonix.common.R.drawable.baseline_download_24),
                                        contentDescription = "load"
                                    )
                                    Text(
                                        text = a.name.orEmpty(),
                                        color = MaterialTheme.colors.primary,
                                        style = MaterialTheme.typography.subtitle1
                                    )
                                }
                            }
                        }
                    }
                    if (state.isLoad) CircularProgressIndicator(Modifier.align(Alignment.Center))
                    // Drawn last so it sits above the list at the top centre.
                    PullRefreshIndicator(state.isRefresh, pullState, Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }
}
