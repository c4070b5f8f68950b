/*
 * Shows one banner as a remote image loaded by Coil's AsyncImage, sized 308 by 126 dp with rounded
 * corners, and passes taps to onClick.
 */
package ru.brivonix.common.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.brivonix.common.domain.Banner

/**
 * The banner id becomes the content description; padding comes before clip, so the 16 dp rounding
 * and the click area sit inside the 4 dp margin, and Crop fills that box.
 */
@Composable
fun BannerItem(
    modifier: Modifier = Modifier,
    banner: Banner,
    onClick: () -> Unit = {}
) =
    AsyncImage(
        banner.image,
        banner.id.toString(),
        modifier
            .height(126.dp)
            .width(308.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable {onClick() },
        contentScale = ContentScale.Crop
    )
