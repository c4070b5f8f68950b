/*
 * Builds the three cards of the questionnaire screen from one ViewState: a header, the question
 * pager and the navigation row. The middle and bottom cards call ActPagerBox and
 * ActNavigationContent to obtain a composable and then invoke it, so they only forward their
 * arguments. The pager card and the navigation card each take a PagerState; when given the same
 * one, a button press moves the pager that shows the questions.
 */
package com.dorrodor.socuslugi.ui.apply.act

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.compose.Subtitle

/**
 * Top card: the questionnaire title with the question number under it; the close icon drops the
 * answers not saved (onRemove) rather than only going back.
 */
@Composable
internal fun ActScreenCardContentTop(
    modifier: Modifier,
    state: ActViewModel.ViewState,
    onRemove: () -> Unit,
) {
    // The 8.dp padding is chained after the caller's modifier, so it applies inside any size or
    // background the caller set.
    ContentWithIcon(
        modifier = modifier.padding(8.dp),
        startIcon = {
            IconButton(onClick = onRemove) {
                Icon(Icons.Filled.Close, contentDescription = "close")
            }
        },
        content = {
            Column {
                Text(text = state.title, style = MaterialTheme.typography.h6)
                Subtitle(state.stepForm)
            }
        },
    )
}

/**
 * Middle card: the pager of the questions shown so far, with the save button over it.
 */
@Suppress("LongParameterList")
@Composable
internal fun ActScreenCardContentMiddle(
    modifier: Modifier,
    pagerState: PagerState,
    state: ActViewModel.ViewState,
    onSave: () -> Unit,
    onExpand: () -> Unit,
    onRemoveDocument: (UUID, UUID) -> Unit,
    onAddDocument: (UUID, String, Boolean, UUID, UUID, UUID) -> Unit,
    onSetAnswer: (Answer) -> Unit,
    onShowPicker: (MaterialDatePicker<Long>, String) -> Unit,
    onAnswerText: (String) -> Unit,
    onAnswerCheckBox: (Answer) -> Unit,
    onRemoveAnswer: (Answer) -> Unit,
) {
    // The arguments are positional, so their order must match ActPagerBox's parameters; the
    // trailing () runs the composable that the call returns.
    ActPagerBox(
        modifier, pagerState, state, onSave, onExpand, onRemoveDocument, onAddDocument,
        onSetAnswer, onShowPicker, onAnswerText, onAnswerCheckBox, onRemoveAnswer
    )()
}

/**
 * Bottom card: the back and next buttons, moving the same pager and stored position.
 */
@Composable
internal fun ActScreenCardContentBottom(
    state: ActViewModel.ViewState,
    scope: CoroutineScope,
    pagerState: PagerState,
    position: MutableIntState,
) {
    // Same pattern: the call builds the navigation composable, and the trailing () draws it here.
    ActNavigationContent(state, scope, pagerState, position)()
}
