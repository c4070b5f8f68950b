/*
 * Shows the schedule screen through a ComposeView instead of an inflated layout. Its content
 * collects the view model's uiState and passes it to ScheduleScreen with a view-model method
 * reference for each user action, so the screen renders state and reports events back. The
 * trailing lambda handles going back.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import ru.brivonix.common.base.BaseComposeFragment
import timber.log.Timber

/**
 * Hilt generates Hilt_ScheduleFragment as a subclass of BaseComposeFragment, and this class
 * extends it to get injection.
 */
@AndroidEntryPoint(BaseComposeFragment::class)
class ScheduleFragment : Hilt_ScheduleFragment<ScheduleViewModel>() {

    override val viewModel: ScheduleViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view across back-stack changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val scheduleViewModel: ScheduleViewModel = viewModel()
                // Collects only while the lifecycle is at least STARTED, and each new state
                // triggers recomposition.
                val uiState by scheduleViewModel.uiState.collectAsStateWithLifecycle()
                ScheduleScreen(
                    state = uiState,
                    onHideDialog = scheduleViewModel::hideDialog,
                    onRefresh = scheduleViewModel::load,
                    setNote = scheduleViewModel::setNote,
                    onComment = scheduleViewModel::comment,
                    setFullScreen = scheduleViewModel::setFullScreen,
                    setRating = scheduleViewModel::setRating,
                    setRatingNote = scheduleViewModel::setRatingNote,
                    onEstimate = scheduleViewModel::estimate,
                    setImageSuccess = scheduleViewModel::setImageStatus,
                ) {
                    // Any exception from popping is logged with its stack trace instead of being
                    // thrown.
                    runCatching {
                        navController.popBackStack()
                    }.onFailure { Timber.e(it.stackTraceToString()) }
                }
            }
        }
}
