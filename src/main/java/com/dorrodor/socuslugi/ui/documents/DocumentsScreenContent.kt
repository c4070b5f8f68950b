/*
 * Draws the documents screen body as one pull-to-refresh box that shows either a list of
 * documents, a centered loader or an empty-state message, chosen from the flags of the view state.
 * The list frames the documents between two fixed items and builds each row from the document
 * list, the fragment and nToDetail. The refresh indicator is drawn in every state, after the other
 * children, so it sits above them.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.dorrodor.socuslugi.ui.documents

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.dorrodor.socuslugi.domain.models.documents.IDocumentItem
import ru.brivonix.common.compose.ContainerEmpty

/**
 * Implements a composable lambda that takes the Scaffold's content padding, so an instance can be
 * passed straight to the Scaffold as its content.
 */
class DocumentsScreenContent (
    private val modifier: Modifier,
    private val prState: PullRefreshState,
    private val viewState: DocumentsViewModel.ViewState,
    private val listState: LazyListState,
    private val fragment: DocumentsFragment,
    private val nToDetail: (IDocumentItem) -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(it: PaddingValues) {

        // Attaching pullRefresh to the outer box rather than to the list keeps prState connected
        // whichever child is currently shown.
        Box(
            modifier = modifier
                .pullRefresh(state = prState)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // The list and the empty message exclude each other, and both give way to the loader:
            // with isLoad true only the loader appears, and with isLoad false the list shows when
            // isEmpty is false and the message when it is true.
            if (!viewState.isLoad && !viewState.isEmpty) {
                // The row count equals documents.size and the two framing items add two more, so
                // three documents give five list entries.
                LazyColumn(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp)
                        .testTag("l"),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {

                    // Item-1
                    item(
                        content = DocumentsScreenItem1(modifier)
                    )

                    // Items
                    items(
                        count = viewState.documents.size,
                        contentType = DocumentItemContentType(
                            DocumentItemTypeDefault, viewState.documents
                        ),
                        itemContent = DocumentItemContent(
                            viewState.documents, fragment, nToDetail
                        )
                    )

                    // Item-3
                    item(
                        content = DocumentsScreenItem3(modifier)
                    )

                }
            }

            // Loader
            if (viewState.isLoad) {
                CircularProgressIndicator(
                    modifier
                        .align(Alignment.Center)
                        .testTag("loader")
                )
            }

            // Pull Refresh
            PullRefreshIndicator(
                viewState.isRefresh, prState,
                modifier.align(Alignment.TopCenter)
            )

            if (viewState.isEmpty && !viewState.isLoad) {
                ContainerEmpty(text = "Документов пока нет")
            }

        }

    }

}
