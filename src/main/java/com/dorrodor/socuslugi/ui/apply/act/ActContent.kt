/*
 * Connects the questionnaire screen's state and callbacks to the scaffold, and keeps the step in
 * line with the pager. ActContent only renames each callback to the scaffold's onX form and passes
 * it on unchanged. syncPagerStep is a suspending loop that the caller launches; it writes each new
 * current page into both the stored step and the view model.
 */
package com.dorrodor.socuslugi.ui.apply.act

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the questionnaire screen: hands the state, the pager and every callback to the scaffold
 * with its three cards; the stored step goes in as the position the back and next buttons move.
 */
@Suppress("LongParameterList")
@Composable
internal fun ActContent(
    modifier: Modifier,
    state: ActViewModel.ViewState,
    remove: () -> Unit,
    pageState: PagerState,
    save: () -> Unit,
    expand: () -> Unit,
    removeDocument: (UUID, UUID) -> Unit,
    addDocument: (UUID, String, Boolean, UUID, UUID, UUID) -> Unit,
    answer: (Answer) -> Unit,
    showDatePicker: (MaterialDatePicker<Long>, String) -> Unit,
    answerText: (String) -> Unit,
    answerCheckBox: (Answer) -> Unit,
    removeAnswer: (Answer) -> Unit,
    scope: CoroutineScope,
    currentStep: MutableIntState,
) {
    ActScreenScaffoldContent(
        modifier = modifier,
        state = state,
        onRemove = remove,
        pagerState = pageState,
        onSave = save,
        onExpand = expand,
        onRemoveDocument = removeDocument,
        onAddDocument = addDocument,
        onSetAnswer = answer,
        onShowPicker = showDatePicker,
        onAnswerText = answerText,
        onAnswerCheckBox = answerCheckBox,
        onRemoveAnswer = removeAnswer,
        scope = scope,
        position = currentStep,
    )
}

/**
 * Follows the page the pager settles on: the stored step and the view model's step both take it,
 * so a swipe moves the question the view model answers as the buttons do.
 */
internal suspend fun syncPagerStep(
    pagerState: PagerState,
    onStep: (Int) -> Unit,
    currentStep: MutableIntState,
) {
    // snapshotFlow emits only when currentPage changes, and collect never returns, so this call
    // runs until the coroutine that launched it is cancelled.
    snapshotFlow { pagerState.currentPage }.collect { page ->
        currentStep.intValue = page
        // The stored step is written first, so position already holds the page when the view model
        // reacts; a swipe from page 1 to 2 sets 2 and then calls onStep(2).
        onStep(page)
    }
}
