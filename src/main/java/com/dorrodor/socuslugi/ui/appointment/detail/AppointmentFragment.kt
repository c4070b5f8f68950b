/*
 * Hosts the appointment detail screen in a fragment by returning a Compose view that draws the
 * view model's state. The uiState flow is collected with lifecycle awareness and passed to
 * AppointmentScreen. Its load and delete callbacks go back to the view model, and its back
 * callback pops the navigation stack. AppointmentScreen builds the pull-refresh state from the
 * current refresh flag and hands it to AppointmentScreenContent inside the app theme.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.dorrodor.socuslugi.ui.appointment.detail

import androidx.compose.material.ExperimentalMaterialApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AppointmentFragment : Hilt_AppointmentFragment<AppointmentViewModel>() {
    override val viewModel: AppointmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle owner is destroyed, so it follows
        // the fragment's view rather than the fragment instance.
        setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )

        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            AppointmentScreen(
                state = uiState,
                onLoad = { viewModel.load(it) },
                onDelete = { viewModel.deleteAppointment() },
                onBack = {
                    runCatching {
                        // Any exception from popping is caught and logged as a stack trace, so a
                        // back tap that cannot navigate does not crash the screen.
                        navController.popBackStack()
                    }.onFailure { Timber.e(it.stackTraceToString()) }
                },
            )
        }
    }

    @Composable
    fun AppointmentScreen(
        modifier: Modifier = Modifier,
        state: AppointmentViewModel.ViewState = AppointmentViewModel.ViewState(),
        onLoad: (isRefresh: Boolean) -> Unit = { _ -> },
        onDelete: () -> Unit = {},
        onBack: () -> Unit = {},
    ) {
        // remember(onLoad) keeps one refresh lambda across recompositions until onLoad changes. A
        // pull always calls onLoad(true), and state.isRefresh drives the spinner.
        val pullRefreshState =
            rememberPullRefreshState(
                refreshing = state.isRefresh,
                onRefresh = remember(onLoad) { { onLoad(true) } },
            )

        AppTheme {
            AppointmentScreenContent(
                modifier = modifier,
                onBack = onBack,
                pullRefreshState = pullRefreshState,
                state = state,
                onDelete = onDelete,
            )
        }
    }
}
