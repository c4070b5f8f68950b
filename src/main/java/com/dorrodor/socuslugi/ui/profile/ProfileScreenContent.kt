/*
 * Draws the profile screen body as a callable object that a caller builds from the refresh state,
 * a snapshot of the view state, the fragment and three navigation callbacks, then invokes inside
 * its layout. The whole area responds to pull-to-refresh. While data loads it shows a centred
 * spinner. Otherwise it shows a scrollable list of profile fields and navigation buttons. A
 * refresh indicator and a version-and-license footer are always drawn on top.
 */
package com.dorrodor.socuslugi.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.dorrodor.soft.socuslugi.R
import ru.brivonix.common.compose.TextButton

/**
 * The opt-in is needed because the pull-refresh API used here is marked experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
class ProfileScreenContent(
	private val modifier: Modifier,
	private val prState: PullRefreshState,
	private val state: ProfileViewModel.ViewState,
	private val fragment: ProfileFragment,
	private val textStyle: TextStyle,
	private val nToDocuments: () -> Unit,
	private val nToAppointment: () -> Unit,
	private val nToLicense: () -> Unit,
) {
	/**
	 * As an operator, the instance can be called like a function, for example content(padding).
	 */
	@Composable
	operator fun invoke(it: PaddingValues)
	{
		// The pull-refresh modifier sits on the outer Box, so a pull anywhere on the screen
		// reaches prState.
		Box(modifier = modifier
				.padding(vertical = 16.dp)
				.pullRefresh(prState)
				.fillMaxSize(),
			contentAlignment = Alignment.TopStart) {

			// This check and the one below it are opposites, so exactly one of the list or the
			// spinner is shown.
			if (!state.isLoad) {
				// Vertical scroll lets the rows and buttons scroll when they are taller than the
				// screen; the "l" tag lets UI tests find this list.
				Column(modifier = modifier
					.verticalScroll(rememberScrollState())
					.testTag("l"),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start) {
					//Регион
					fragment.ItemInfo(icon = R.drawable.ic_region, subtitle = state.dRegion, title = stringResource(R.string.region), style = textStyle)
					//Дата рождения
					fragment.ItemInfo(icon = R.drawable.ic_cake, subtitle = state.dBirthday, title = stringResource(R.string.date_birth), style = textStyle)
					//СНИЛС
					fragment.ItemInfo(icon = R.drawable.ic_list, subtitle = state.dSnils, title = stringResource(R.string.snils), style = textStyle)
					//Документы
					TextButton({nToDocuments.invoke()},
						content = {
							Icon(painterResource(id = R.drawable.ic_folder),
								"documents",
								modifier = modifier.padding(end = 28.dp, start = 14.dp))
							Text(text = stringResource(R.string.documents).uppercase())
						})

					//Записи
					TextButton(
						{nToAppointment.invoke()},
						content = {
							Icon(painterResource(id = R.drawable.ic_how_to_reg),
								"ic_how_to_reg",
								modifier = modifier.padding(end = 28.dp, start = 14.dp))
							Text(text = stringResource(R.string.appointments).uppercase())
						})
				}
			}

			if (state.isLoad) {
			  // The spinner is centred in the Box instead of using its TopStart default.
			  CircularProgressIndicator(modifier.align(Alignment.Center))
			}

			// It is drawn after the content so it sits above it; its spinning follows
			// state.isRefresh, which is separate from isLoad.
			PullRefreshIndicator(state.isRefresh,
				prState,
				modifier.align(Alignment.TopCenter))


			// The footer is aligned to the bottom of the Box and is shown whether or not data is
			// loading.
			Column(
				modifier = modifier
					.padding( vertical = 8.dp)
					.align(Alignment.BottomCenter),
				verticalArrangement = Arrangement.Top,
			) {
				Text(state.dVersion,
					modifier.fillMaxWidth(),
					fontWeight = FontWeight.Light,
					textAlign = TextAlign.Center)
				
				// The license button is stretched across the full width so its text centres under
				// the version line.
				TextButton(
					modifier = modifier.fillMaxWidth(),
					text = stringResource(R.string.license),
					{ nToLicense.invoke() },
					textAlign = TextAlign.Center,
				)
			}
		}

	}
}
