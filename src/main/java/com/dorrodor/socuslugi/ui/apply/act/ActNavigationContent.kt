/*
 * Builds the act screen's navigation row by putting a back button and a next button into
 * ContentWithIcon. Both buttons receive the same view state, coroutine scope, pager state and
 * position holder, so they step one shared page index.
 */
package com.dorrodor.socuslugi.ui.apply.act

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import ru.brivonix.common.compose.ContentWithIcon

internal class ActNavigationContent(
    private val s: ActViewModel.ViewState,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val positionDelegate: MutableIntState
) : @Composable ()->Unit {
    /**
     * Each recomposition creates fresh BackButton and NextButton objects and invokes them at once;
     * they keep no state, so the page position lives only in positionDelegate and pagerState.
     */
    @Composable
    override fun invoke() {
        // The back button goes in the content slot and the next button in the end slot.
        ContentWithIcon(
            content = {
                BackButton(s, scope, pagerState, positionDelegate)()
            },
            endIcon = {
                NextButton(s, scope, pagerState, positionDelegate)()
            },
        )
    }
}
