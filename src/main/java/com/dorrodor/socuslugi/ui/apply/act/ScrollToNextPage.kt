package com.dorrodor.socuslugi.ui.apply.act

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

// Moves the stored position one page forward and scrolls the pager there.
internal suspend fun scrollToNextPage(
    pagerState: PagerState,
    positionDelegate: MutableIntState
) {
    // No upper bound is checked; visibility of the next button is what keeps this within the page
    // count.
    val i = positionDelegate.intValue + 1
    // Updated before scrolling, so the stored position leads the pager during the animation.
    positionDelegate.intValue = i
    pagerState.animateScrollToPage(i)
}
