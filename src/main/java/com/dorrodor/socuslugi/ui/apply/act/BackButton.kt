/*
 * Shows a "Назад" text button only while the view state's isButtonBack flag is set. A click
 * launches a coroutine in the given scope that lowers the shared position by one and animates the
 * pager to that page.
 */
package com.dorrodor.socuslugi.ui.apply.act

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BackButton(
    private val s: ActViewModel.ViewState,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val positionDelegate: MutableIntState
) : @Composable ()->Unit {
    @Composable
    override fun invoke() {
        // The flag is the only guard here, because scrollToPreviousPage lowers the index without
        // comparing it to zero.
        if (s.isButtonBack) {
            TextButton(
                onClick = {
                    scope.launch { scrollToPreviousPage(pagerState, positionDelegate) }
                },
                content = { Text(text = "Назад") }
            )
        }
    }
}
