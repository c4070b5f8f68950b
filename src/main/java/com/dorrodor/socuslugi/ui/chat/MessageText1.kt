/*
 * Shows one message's text with 8 dp of padding on every side, applied after whatever the caller's
 * modifier already sets.
 */
package com.dorrodor.socuslugi.ui.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
@Composable
fun MessageText1(
    modifier: Modifier,
    text: String
) {
    Text(
        text,
        modifier =
            modifier.padding(8.dp)
    )
}
