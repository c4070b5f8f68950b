/*
 * Packs every argument of ScheduleScreenContent, including three int values passed through as
 * _changed, _changed1 and _changed2, into one object that can be called later with only a Composer
 * and an int. Each call rebuilds the screen with the same captured state and callbacks, so a new
 * ViewState reaches the screen only through a new instance.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restart lambda that recomposes the schedule screen with the captured arguments.
internal class ScheduleScreenComposable(
    private val modifier: Modifier,
    private val state: ScheduleViewModel.ViewState,
    private val onBack: () -> Unit,
    private val onSetFullScreen: (Boolean) -> Unit,
    private val onSetImageSuccess: (Boolean) -> Unit,
    private val onComment: () -> Unit,
    private val onSetNote: (String) -> Unit,
    private val onSetRating: (Int) -> Unit,
    private val onSetRatingNote: (String) -> Unit,
    private val onEstimate: () -> Unit,
    private val onSetRatingExtra: (Boolean) -> Unit,
    private val onHideDialog: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p1 becomes the composer and p2 the changed argument, while the captured ints are passed on
     * unchanged.
     */
    public override fun invoke(p1: Composer, p2: Int): Unit = ScheduleScreenContent(modifier =
            modifier, state = state, onBack = onBack, onSetFullScreen = onSetFullScreen,
            onSetImageSuccess = onSetImageSuccess, onComment = onComment, onSetNote = onSetNote,
            onSetRating = onSetRating, onSetRatingNote = onSetRatingNote, onEstimate = onEstimate,
            onSetRatingExtra = onSetRatingExtra, onHideDialog = onHideDialog, _changed = changed,
            _changed1 = changed1, _changed2 = changed2, composer = p1,
            changed = p2)
}
