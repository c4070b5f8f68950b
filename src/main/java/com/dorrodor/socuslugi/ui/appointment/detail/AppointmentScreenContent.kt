/*
 * Draws the appointment detail screen from AppointmentViewModel.ViewState. While isLoad is true,
 * only a centred spinner shows. Otherwise the screen is a scrolling list of two labelled groups
 * filled from the state's ready-made display strings, plus a cancel button when vDelete allows it.
 * Pull-to-refresh wraps the whole body, so the refresh indicator is drawn in both cases and
 * follows isRefresh. The caller owns pullRefreshState and supplies the onBack and onDelete
 * callbacks.
 */
package com.dorrodor.socuslugi.ui.appointment.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorrodor.soft.socuslugi.R
import unnamed.InfoGroup
import unnamed.InfoItem

/**
 * The appointment: what, where and when, with a button that cancels it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AppointmentScreenContent(
    modifier: Modifier,
    onBack: () -> Unit,
    pullRefreshState: PullRefreshState,
    state: AppointmentViewModel.ViewState,
    onDelete: () -> Unit,
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { AppointmentTopBar(onBack) },
    ) { _ ->
        Box(modifier = modifier.pullRefresh(pullRefreshState).fillMaxSize()) {
            // The list is left out during a first load rather than shown with empty strings. The
            // view model raises isLoad only for a non-refresh load, so a pull-to-refresh keeps the
            // current details on screen.
            if (!state.isLoad) {
                // The "l" test tag lets UI tests find the list.
                LazyColumn(modifier = modifier.testTag("l")) {
                    item {
                        // Each entry is a composable lambda, so InfoGroup decides where each
                        // InfoItem is placed. The subtitles come from the state's d fields, which
                        // are empty strings rather than null before an appointment arrives.
                        InfoGroup(
                            modifier = modifier,
                            title = stringResource(R.string.main_info),
                            items = listOf(
                                { InfoItem(title = stringResource(R.string.number), subtitle = state.dNumber) },
                                { InfoItem(title = stringResource(R.string.service), subtitle = state.dService) },
                                { InfoItem(title = stringResource(R.string.date), subtitle = state.dDate) },
                                { InfoItem(title = "Время", subtitle = state.dTime) },
                                { InfoItem(title = stringResource(R.string.goal_appointment), subtitle = state.dObject) },
                            )
                        )
                    }
                    // The second group describes where the service is given: the division, the
                    // place and the specialist.
                    item {
                        InfoGroup(
                            modifier = modifier,
                            title = stringResource(R.string.place_of_service),
                            items = listOf(
                                { InfoItem(title = stringResource(R.string.division), subtitle = state.dDepartment) },
                                { InfoItem(title = stringResource(R.string.address), subtitle = state.dDepartmentAddress) },
                                { InfoItem(title = "Место приёма", subtitle = state.dPlace) },
                                { InfoItem(title = "Адрес места приёма", subtitle = state.dPlaceAddress) },
                                { InfoItem(title = "Специалист", subtitle = state.dAcceptant) },
                            )
                        )
                    }
                    // vDelete needs a loaded appointment and no load in progress, so the button
                    // never shows for an empty state.
                    if (state.vDelete) item {
                        // Disabled while isDeleting, so a second tap cannot start another cancel
                        // before the first request returns.
                        Button(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                                .testTag("delete"),
                            enabled = !state.isDeleting,
                            onClick = onDelete,
                        ) {
                            // The label is upper-cased in code, so the string resource can stay in
                            // normal case.
                            Text(stringResource(R.string.cancel_appointment).uppercase())
                        }
                    }
                }
            }
            // List and spinner both test isLoad, so exactly one of them is drawn.
            if (state.isLoad) CircularProgressIndicator(Modifier.align(Alignment.Center))
            // Always composed so a pull always has an indicator; it spins while isRefresh is true
            // and is aligned to the top of the Box.
            PullRefreshIndicator(state.isRefresh, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/** Title of the appointment's top bar. */
@Composable
internal fun AppointmentTitle() = Text(text = "Запись на приём")

/** Back arrow of the appointment's top bar. */
@Composable
internal fun AppointmentBackIcon() = Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад")
