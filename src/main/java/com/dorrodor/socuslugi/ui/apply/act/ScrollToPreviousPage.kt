package com.dorrodor.socuslugi.ui.apply.act

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

// Moves the stored position one page back and scrolls the pager there.
internal suspend fun scrollToPreviousPage(
    pagerState: PagerState,
    positionDelegate: MutableIntState
) {
    // No lower bound is checked; the caller shows the button only when going back is allowed.
    val i = positionDelegate.intValue - 1
    // The stored position is written before the scroll, so it already names the target page while
    // the animation runs.
    positionDelegate.intValue = i
    pagerState.animateScrollToPage(i)
}
