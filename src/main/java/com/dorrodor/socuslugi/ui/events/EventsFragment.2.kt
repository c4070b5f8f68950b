package com.dorrodor.socuslugi.ui.events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.ContentWithIcon
import ru.brivonix.common.compose.Subtitle

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Filters(
    modifier: Modifier = Modifier,
    initialFilter: Int? = R.string.payments,
    isChipPayments: Boolean = true,
    isChipService: Boolean = true,
    isChipNotification: Boolean = true,
    isChipNews: Boolean = true,
    isChipSoc: Boolean = true,
    isAppeal: Boolean = true,
    listState: LazyListState = rememberLazyListState(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    onFilterChange: (Int?) -> Unit = {},
) {
    // The selection is remembered once, so a later change to initialFilter is ignored while this
    // composable stays in the composition. The chip row keeps its own selection, and
    // onFilterChange is the only way callers learn of it.
    val selectedFilter = remember { mutableStateOf(initialFilter) }
    val filters = remember {
        listOf(
            R.string.payments, R.string.services, R.string.notifications, R.string.news, R.string.soc_service, R.string.soc_appeals
        )
    }

    // The same modifier is passed to the Surface, the Row and both Spacers, so any size or padding
    // the caller sets is applied at each level.
    Surface(modifier.fillMaxWidth()) {
        Row(
            modifier = modifier
                .padding(vertical = 8.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Spacers at both ends add edge padding inside the scrolling row, so the first and
            // last chips are not flush with the screen edge.
            Spacer(modifier = modifier.padding(4.dp))

            filters.forEach { text ->
                val isVisible = when (text) {
                    R.string.payments -> isChipPayments
                    R.string.services -> isChipService
                    R.string.notifications -> isChipNotification
                    R.string.news -> isChipNews
                    R.string.soc_service -> isChipSoc
                    R.string.soc_appeals -> isAppeal
                    else -> false
                }
                if (isVisible) {
                    // If initialFilter names a hidden chip, nothing appears selected, yet
                    // selectedFilter still holds that id.
                    val isSelected = text == selectedFilter.value

                    FilterChip(
                        colors = ChipDefaults.filterChipColors(
                            selectedBackgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.2f),
                            selectedContentColor = MaterialTheme.colors.primary,
                        ),
                        selected = isSelected,
                        onClick = {
                            if (selectedFilter.value == text) {
                                selectedFilter.value = null
                                onFilterChange(null)
                            } else {
                                selectedFilter.value = text
                                onFilterChange(text)
                            }
                            coroutineScope.launch { listState.scrollToItem(0) }
                        },
                        content = { Text(stringResource(text)) }
                    )
                }
            }
            Spacer(modifier = modifier.padding(4.dp))
        }
    }
}

@Composable
fun FeedItem(
    modifier: Modifier = Modifier,
    type: Int = 1,
    title: String = "afafd",
    subtitle: String = "asdfadsf",
    date: String = "sfdsfd",
    onClick: () -> Unit = {}
) {
    ContentWithIcon(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .clickable { onClick() },
        Alignment.Top,
        startIcon = {
            val id = when(type) {
                1000 -> R.drawable.ic_news
                1 -> R.drawable.ic_payment
                2 -> R.drawable.ic_service
                3 -> R.drawable.ic_notification
                4 -> R.drawable.ic_service
                5 -> R.drawable.ic_schedule
                6 -> R.drawable.ic_appeal
                else -> null
            }
            if (id != null) {
                androidx.compose.foundation.Image(
                    painter = painterResource(id = id),
                    "icon",
                    modifier.padding(horizontal = 10.dp)
                )
            }
        },
        content = {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                // Blank title, subtitle or date lines are skipped rather than drawn as empty rows,
                // so the card shrinks to the fields present.
                if (title.isNotBlank()) {
                    Text(title, style = MaterialTheme.typography.subtitle1)
                }
                if (subtitle.isNotBlank()) {
                    Text(subtitle, style = MaterialTheme.typography.subtitle1)
                }
                if (date.isNotBlank()) {
                    Subtitle(date)
                }
            }
        })
}
