/*
 * Renders message text the same way as MessageText1: the caller's modifier followed by 8 dp of
 * padding on all sides.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MessageText2(
    modifier: Modifier,
    text: String
) {
    Text(
        text,
        modifier =
            modifier.padding(8.dp)
    )
}
