/*
 * Shows the rating dialog from the current ViewState, reading its rating, note, button flags and
 * name from s, and routes edits, submit and dismissal through the four callbacks it holds.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import androidx.compose.runtime.Composable

internal class ScheduleScreenRatingDialog(
    private val s: ScheduleViewModel.ViewState,
    private val vSetRating: (Int) -> Unit,
    private val vSetRatingNote: (String) -> Unit,
    private val vEstimate: () -> Unit,
    private val vHideDialog: () -> Unit
) {
    @Composable
    public operator fun invoke() {
        DialogRating(ratingNote = s.ratingNote, rating = s.rating, isButtonLoad = s.isRatingLoad,
                isButtonEnabled = s.isButtonRatingEditable, name = s.name, setRating =
                vSetRating, setRatingNote = vSetRatingNote, onEstimate = vEstimate,
                onHideDialog = vHideDialog)
    }
}
