/*
 * Shows the document step of an application as a list grouped by rubric. DocumentsScreen collects
 * the view model's state and hands it, with delete and add callbacks, to ScreenContent.
 * ScreenContent draws a heading and a lazy list in which each entry's type code picks a rubric
 * title, a document row or a divider. Row actions pass a document id or DocumentType back to the
 * view model.
 */
package com.dorrodor.socuslugi.ui.apply.step5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import com.dorrodor.socuslugi.ui.apply.DocumentItem
import com.dorrodor.socuslugi.ui.apply.setDescription
import com.dorrodor.socuslugi.ui.compose.toAnnotated
import java.util.UUID
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.Subtitle

@Composable
fun DocumentsScreen(
    model: DocumentsViewModel = viewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause when the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()

    ScreenContent(
        state = state,
        onDeleteDocument = { model.deleteDocument(it) },
        onAddDocument = { model.toAddDocument(it) }
    )
}

/**
 * Every parameter has a default, so this can be called with an empty ViewState and no-op
 * callbacks.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    state: DocumentsViewModel.ViewState = DocumentsViewModel.ViewState(),
    onDeleteDocument: (UUID) -> Unit = {},
    onAddDocument: (DocumentType) -> Unit = {}
) {

    // The same caller modifier is reused by Box, Column, both Subtitle calls, LazyColumn and
    // Divider, so whatever a caller passes is applied to each of them, not only the outer box.
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Subtitle(
                text = stringResource(R.string.add_documents),
                modifier = modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                fontSize = 16.sp
            )
            LazyColumn(
                modifier = modifier.padding(top = 16.dp)
            ) {
                // Items are keyed only by index, and each branch reads documentRubrics[it] again;
                // a type value other than 0, 1 or 2 draws nothing for that entry.
                items(state.documentRubrics.size) {
                    // 0 - rubric title, 1 - document, 2 - divider
                    when (state.documentRubrics[it].type) {
                        0 -> Subtitle(
                            text = state.documentRubrics[it].name,
                            modifier = modifier.padding(horizontal = 16.dp),
                            fontSize = 14.sp
                        )

                        1 -> {
                            // A null docType yields an empty title, a false scan flag, an empty
                            // citizens list, and a hidden subtitle and delete action, since both
                            // visibility flags fall back to false.
                            DocumentItem(
                                title = (state.documentRubrics[it].docType?.documentType?.name ?: "").toAnnotated(
                                    state.documentRubrics[it].docType?.documentType?.isScanRequired ?: false
                                ),
                                subtitleVisible = state.documentRubrics[it].docType?.isDocAdded ?: false,
                                subtitle = setDescription(
                                    state.documentRubrics[it].docType?.countDoc,
                                    state.documentRubrics[it].docType?.citizens ?: mutableListOf()
                                ),
                                deletable = state.documentRubrics[it].docType?.isDocAdded
                                    ?: false,
                                vDeleteDocument = {
                                    state.documentRubrics[it].docType?.documentType?.id?.let { id ->
                                        onDeleteDocument(id)
                                    }
                                },
                                nToAddDocument = {
                                    state.documentRubrics[it].docType?.documentType?.let { id ->
                                        onAddDocument(id)
                                    }
                                }
                            )
                        }

                        // The "divider" test tag lets UI tests find dividers between rubrics.
                        2 -> Divider(
                            modifier = modifier
                                .padding(start = 16.dp, top = 16.dp)
                                .testTag("divider"))
                    }
                }
            }
        }
    }
}
