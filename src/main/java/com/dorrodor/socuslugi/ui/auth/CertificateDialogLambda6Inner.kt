/*
 * Shows the checkbox label from the shared resources, adding 8 dp of horizontal padding to
 * whatever modifier the caller passes.
 */
package com.dorrodor.socuslugi.ui.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.brivonix.common.R

@Composable
internal fun NoMoreShowText(modifier: Modifier = Modifier) {
    Text(
        stringResource(R.string.no_more_show),
        modifier = modifier.padding(horizontal = 8.dp)
    )
}
