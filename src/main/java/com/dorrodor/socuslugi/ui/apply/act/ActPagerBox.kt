/*
 * Lays out the act's pages as a horizontally swiped pager, with a save button over its bottom edge
 * while the view state asks for one. The class only wires things together: ActPageContent draws
 * each page from the page index, the view state and the callbacks passed in here. Only the save
 * callback is used directly in this file. Apart from what pagerState carries, the composable keeps
 * no state of its own.
 */
package com.dorrodor.socuslugi.ui.apply.act

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.ui.compose.greenButton
import java.util.UUID

/**
 * The v-prefixed lambdas come from the caller and are passed to ActPageContent unchanged, in the
 * same order.
 */
internal class ActPagerBox(
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val s: ActViewModel.ViewState,
    private val vSave: ()->Unit,
    private val vExpand: ()->Unit,
    private val vRemoveDocument: (UUID, UUID)->Unit,
    private val vAddDocument: (UUID, String, Boolean, UUID, UUID, UUID)->Unit,
    private val vSetAnswer: (Answer)->Unit,
    private val vShowPicker: (MaterialDatePicker<Long>, String)->Unit,
    private val vAnswerText: (String)->Unit,
    private val vAnswerCheckBox: (Answer)->Unit,
    private val vRemoveAnswer: (Answer)->Unit
) : @Composable ()->Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The page count comes from pagerState. The lambda gets the index of the page being
            // composed, which can differ from the current page while a swipe is in progress.
            HorizontalPager(state = pagerState) { page ->
                ActPageContent(page, s, vExpand, vRemoveDocument, vAddDocument, vSetAnswer, vShowPicker, vAnswerText, vAnswerCheckBox, vRemoveAnswer)
            }

            // Box draws later children on top, so the save button, declared after the pager, sits
            // above the pages instead of being laid out beside them.
            if (s.buttonSave) {
                // The caller's modifier is reused here before the alignment and 16 dp padding, so
                // any size or offset it carries also applies to the button.
                Button(
                    onClick = vSave,
                    modifier = modifier.align(Alignment.BottomCenter).padding(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = greenButton,
                    )
                )
                { Text(text = "Сохранить") }
            }
        }
    }
}
