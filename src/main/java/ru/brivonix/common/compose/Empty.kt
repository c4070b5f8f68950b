/*
 * Shows a placeholder for an empty result: an image from the module's resources above a centred
 * message, all centred in a box that fills the available space. The message defaults to a Russian
 * "nothing found" text, and callers can replace it.
 */
package ru.brivonix.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.brivonix.common.R

@Composable
fun ContainerEmpty(modifier: Modifier = Modifier, text: String = "Ничего не найдено") {
    // Vertical scrolling keeps the placeholder reachable when the space is shorter than the image
    // and text, and the "empty" test tag lets UI tests find it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag("empty"),
        contentAlignment = Alignment.Center
    )
    {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_empty),
                contentDescription = "image",
                modifier = modifier.align(alignment = Alignment.CenterHorizontally)
            )
            // Padding on an empty spacer applies 8 dp on every side, so it adds 16 dp of vertical
            // gap between the image and the text.
            Spacer(modifier.padding(8.dp))
            // Full width with 18 dp of horizontal padding and centred text makes long messages
            // wrap into centred lines.
            Text(
                text = text,
                modifier = modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 18.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
            )
        }
    }
}
