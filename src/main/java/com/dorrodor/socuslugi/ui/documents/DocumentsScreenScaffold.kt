/*
 * Wraps the documents body in a Material Scaffold whose top bar comes from
 * DocumentsScreenTopBar(nBack) and whose content padding is handed to DocumentsScreenContent. All
 * state objects pass through unchanged, so the caller owns prState, listState and the view state.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.dorrodor.socuslugi.ui.documents

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrodor.socuslugi.domain.models.documents.IDocumentItem

class DocumentsScreenScaffold (
    private val modifier: Modifier,
    private val nBack: () -> Unit,
    private val prState: PullRefreshState,
    private val viewState: DocumentsViewModel.ViewState,
    private val listState: LazyListState,
    private val fragment: DocumentsFragment,
    private val nToDetail: (IDocumentItem) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Each composition builds fresh top bar and content wrapper objects and invokes them at
        // once, so they hold no state of their own.
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = { DocumentsScreenTopBar(nBack)() },
            content = {
                DocumentsScreenContent(modifier, prState, viewState, listState, fragment, nToDetail)(it)
            }
        )

    }

}
