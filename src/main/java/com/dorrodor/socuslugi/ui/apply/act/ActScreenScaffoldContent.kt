/*
 * Lays out the act screen as a full-size scaffold holding a vertical column of three elevated
 * cards: a header, a main body and a footer. It keeps no state of its own and passes the view
 * state and callbacks straight to the composables that draw each card. The middle and bottom cards
 * get the same PagerState, so they share one pager. The coroutine scope and the mutable position
 * go only to the bottom card.
 */
package com.dorrodor.socuslugi.ui.apply.act

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

/**
 * Callers supply all handlers, and none is invoked here, so what each does depends on the
 * composable it is forwarded to.
 */
@Suppress("LongParameterList")
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ActScreenScaffoldContent(
    modifier: Modifier,
    state: ActViewModel.ViewState,
    onRemove: () -> Unit,
    pagerState: PagerState,
    onSave: () -> Unit,
    onExpand: () -> Unit,
    onRemoveDocument: (UUID, UUID) -> Unit,
    onAddDocument: (UUID, String, Boolean, UUID, UUID, UUID) -> Unit,
    onSetAnswer: (Answer) -> Unit,
    onShowPicker: (MaterialDatePicker<Long>, String) -> Unit,
    onAnswerText: (String) -> Unit,
    onAnswerCheckBox: (Answer) -> Unit,
    onRemoveAnswer: (Answer) -> Unit,
    scope: CoroutineScope,
    position: MutableIntState,
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
    ) {
        // Neighbouring cards are kept a fixed 4 dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Card(
                modifier = modifier.fillMaxWidth(),
                elevation = 8.dp,
            ) {
                ActScreenCardContentTop(modifier, state, onRemove)
            }
            // A weight of 1 gives this card whatever height the top and bottom cards leave, so the
            // body grows or shrinks while the footer stays at the foot of the screen.
            Card(
                modifier = modifier.weight(1f),
                elevation = 8.dp,
            ) {
                ActScreenCardContentMiddle(
                    modifier = modifier,
                    pagerState = pagerState,
                    state = state,
                    onSave = onSave,
                    onExpand = onExpand,
                    onRemoveDocument = onRemoveDocument,
                    onAddDocument = onAddDocument,
                    onSetAnswer = onSetAnswer,
                    onShowPicker = onShowPicker,
                    onAnswerText = onAnswerText,
                    onAnswerCheckBox = onAnswerCheckBox,
                    onRemoveAnswer = onRemoveAnswer,
                )
            }
            // Wrapping the content height keeps the footer only as tall as its content.
            Card(
                modifier = modifier.fillMaxWidth().wrapContentHeight(),
                elevation = 8.dp,
            ) {
                // This card alone receives the scope and the position holder.
                ActScreenCardContentBottom(state, scope, pagerState, position)
            }
        }
    }
}
