/*
 * Renders the body of the schedule detail screen from one ViewState snapshot and sends user edits
 * back through the callback lambdas it holds. The whole area is wrapped in pull-to-refresh. While
 * isLoad is set, only a centered progress spinner is shown. Otherwise a vertically scrolling
 * column shows the social worker card, followed by the plans, note and rating sections, each gated
 * by its own flag. Apart from the column's scroll position, every value comes from s, so the body
 * changes only when it is rebuilt with a new ViewState.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

internal class ScheduleScreenBody(
    private val prState: PullRefreshState,
    private val s: ScheduleViewModel.ViewState,
    private val modifier: Modifier,
    private val vSetFullScreen: (Boolean) -> Unit,
    private val vSetImageSuccess: (Boolean) -> Unit,
    private val vSetNote: (String) -> Unit,
    private val vComment: () -> Unit,
    private val vSetRating: (Int) -> Unit,
    private val vSetRatingNote: (String) -> Unit,
    private val vEstimate: () -> Unit
) {
    @Composable
    public operator fun invoke(it: PaddingValues) {
        // pullRefresh sits on the outer Box rather than on the column, so the gesture still works
        // while the spinner replaces the content; the caller's modifier is applied only to the
        // column below.
        Box(modifier =
                Modifier.pullRefresh(state = prState).fillMaxSize(),
                contentAlignment = Alignment.TopStart) {
            if (!s.isLoad) {
                Column(modifier =
                        modifier.verticalScroll(rememberScrollState()).testTag(tag = "l"),
                        verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                        horizontalAlignment = Alignment.Start) {
                    SocialWorker(name = s.dFullName, position = s.dPosition, date = s.dDate,
                            phone = s.dPhone, image = s.dImage, setFullScreen = vSetFullScreen,
                            setImageSuccess = vSetImageSuccess)
                    // Plans is skipped for an empty list, so no empty section is drawn.
                    if (s.dPlans.isNotEmpty()) {
                        Plans(plans = s.dPlans, isFixed = s.isFixed)
                    }
                    if (s.isNoteVisible) {
                        Note(isEditable = s.isNoteEdit, readDate = s.dReadingDate, note =
                                s.note, isButtonVisible = s.isNoteButtonVisible, isButtonLoading =
                                s.isNoteLoad, isButtonEnabled = s.isButtonNoteEditable,
                                setNote = vSetNote, onComment = vComment)
                    }
                    if (s.isRatingVisible) {
                        Rating(isEditable = s.isRatingEditable, ratingNote = s.ratingNote,
                                rating = s.rating, isButtonLoad = s.isRatingLoad,
                                isButtonEnabled = s.isButtonRatingEditable, setRating =
                                vSetRating, setRatingNote = vSetRatingNote, onEstimate =
                                vEstimate)
                    }
                }
            }
            // This is the opposite test of the one above, so only one of the content column and
            // the spinner is present at a time.
            if (s.isLoad) {
                CircularProgressIndicator(modifier = Modifier.align(alignment =
                        Alignment.Center))
            }
            // It is drawn last and outside both branches, so it stays on top of the content and
            // shows whenever isRefresh is true, whatever isLoad is.
            PullRefreshIndicator(refreshing = s.isRefresh, state = prState, modifier =
                    Modifier.align(alignment = Alignment.TopCenter))
        }
    }
}
