/*
 * Hosts the act detail screen as Compose inside a fragment: it collects the view model's uiState
 * with lifecycle awareness and renders it in ActScreen, sending refresh requests to load and back
 * presses to the navigation controller.
 */
package com.dorrodor.socuslugi.ui.documents.detail.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ActFragment : Hilt_ActFragment<ActViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val vm = androidx.lifecycle.viewmodel.compose.viewModel<ActViewModel>()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // refresh passes its Boolean straight to load; a failing popBackStack is logged
                // rather than thrown.
                ActScreen(
                    state = uiState,
                    refresh = { vm.load(it) },
                    onBack = { runCatching { navController.popBackStack() }.onFailure { Timber.e(it.stackTraceToString()) } }
                )
            }
        }
    }

    override val viewModel: ActViewModel by viewModels()
}
