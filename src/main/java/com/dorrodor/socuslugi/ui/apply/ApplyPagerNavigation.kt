/*
 * Draws the wizard's back and next text buttons. Each button appears only when its flag in the
 * view state is set. A tap changes the shared position counter and then animates the pager to it
 * in the given scope, so the target page comes from the counter and not from the pager's current
 * page.
 */
package com.dorrodor.socuslugi.ui.apply

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.brivonix.common.compose.ContentWithIcon

class ApplyPagerNavigation(
    val state: ApplyViewModel.ViewState,
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val position: MutableIntState,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() =
        ContentWithIcon(
            endIcon = {
                if (state.buttonBack) {
                    // The back button goes in the end slot, while the next button goes in the
                    // start slot.
                    TextButton(onClick = {
                        scope.launch {
                            // The counter is decremented before scrolling so the animation aims at
                            // the new index; for example, 3 becomes 2. There is no bound check
                            // here, so the buttonBack flag is the only guard against going below
                            // zero.
                            position.intValue--
                            pagerState.animateScrollToPage(position.intValue)
                        }
                    }) { Text(text = "Назад") }
                }
            },
            startIcon = {
                if (state.buttonNext) {
                    TextButton(onClick = {
                        scope.launch {
                            // This mirrors the back button: for example, 2 becomes 3, and
                            // buttonNext is the only guard against going past the last page.
                            position.intValue++
                            pagerState.animateScrollToPage(position.intValue)
                        }
                    }) { Text(text = "Далее") }
                }
            },
        )
}
