/*
 * Stateless composable pieces of the schedule screen that show a social worker: the name with an
 * optional position, a round photo, the planned visit date and the phone number. The date and the
 * phone each have a matching icon composable. Text parts and icons are separate functions, so the
 * caller can place each icon ahead of its text in a row. The icons and the photo take the caller's
 * modifier and add a 16dp gap on their end side. The photo holds no state and reports taps and
 * load results through callbacks, so the caller keeps the full-screen and loaded flags.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorrodor.socuslugi.ui.compose.headlineTextStyle
import ru.brivonix.common.compose.Subtitle
import ru.dorrodor.soft.socuslugi.R

/**
 * Slot lambdas of the schedule screen's top bar: its title and the back arrow.
 */
internal val topBarTitle: @Composable () -> Unit = { Text(text = "Социальное обслуживание") }
internal val backIcon: @Composable () -> Unit =
    { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back") }

// Имя и должность соцработника
@Composable
internal fun socialWorkerName(name: String, position: String) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        Text(text = name, style = headlineTextStyle)
        // A blank or whitespace-only position drops the subtitle, which leaves the name alone with
        // no 4dp gap below it.
        if (position.isNotBlank()) Subtitle(text = position)
    }
}

/**
 * Photo of the social worker; a tap asks for the full-screen view, which the screen opens only
 * after the photo has loaded, so the load result is reported through setImageSuccess.
 */
@Composable
internal fun socialWorkerPhoto(
    modifier: Modifier,
    setFullScreen: (Boolean) -> Unit,
    image: String,
    setImageSuccess: (Boolean) -> Unit
) {
    // Padding comes before size, so the 56dp circle sits in a 72dp-wide slot (56 plus the 16 end
    // gap), and the clip and the tap area cover only the 56dp image. A tap asks for full screen
    // whether or not the photo has loaded. A failed load shows the same account icon as the
    // placeholder and reports false.
    AsyncImage(
        model = image,
        contentDescription = "avatar",
        modifier = modifier
            .padding(end = 16.dp)
            .size(56.dp)
            .clip(CircleShape)
            .clickable { setFullScreen(true) },
        placeholder = painterResource(id = R.drawable.ic_account),
        error = painterResource(id = R.drawable.ic_account),
        onSuccess = { setImageSuccess(true) },
        onError = { setImageSuccess(false) },
        contentScale = ContentScale.Crop
    )
}

// Плановая дата визита
@Composable
internal fun socialWorkerDate(date: String) {
    Column(horizontalAlignment = Alignment.Start) {
        Subtitle(text = stringResource(id = R.string.plan_date))
        Text(text = date)
    }
}

@Composable
internal fun socialWorkerDateIcon(modifier: Modifier) {
    Icon(
        modifier = modifier.padding(end = 16.dp),
        painter = painterResource(id = R.drawable.ic_calendar),
        contentDescription = "date"
    )
}

// Телефон соцработника: нажатие открывает набор номера
@Composable
internal fun socialWorkerPhone(phone: String) {
    Column(horizontalAlignment = Alignment.Start) {
        Subtitle(text = stringResource(id = R.string.phone_number))
        LinkifyText(text = phone)
    }
}

@Composable
internal fun socialWorkerPhoneIcon(modifier: Modifier) {
    Icon(
        modifier = modifier.padding(end = 16.dp),
        painter = painterResource(id = R.drawable.baseline_local_phone_24),
        contentDescription = "phone"
    )
}
