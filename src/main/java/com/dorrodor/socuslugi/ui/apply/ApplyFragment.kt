/*
 * Hosts a multi-step pager screen in a Hilt-injected fragment, built with Compose. onCreateView
 * creates a ComposeView that collects the view model's uiState with lifecycle awareness and passes
 * each value to ApplyScreen. ApplyScreen reports every page the pager lands on through onStep,
 * which calls viewModel.setStep, so the view model follows the pager. ApplyPagerContent and
 * ApplyPagerNavigation share the same pager state. The navigation part also gets the position
 * holder. The back button pops the navigation stack.
 */
package com.dorrodor.socuslugi.ui.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrodor.socuslugi.ui.compose.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import ru.brivonix.common.compose.Subtitle
import timber.log.Timber

@AndroidEntryPoint
class ApplyFragment : Hilt_ApplyFragment<ApplyViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    public override val viewModel: ApplyViewModel by viewModels()

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ApplyScreen(
        modifier: Modifier = Modifier,
        state: ApplyViewModel.ViewState = ApplyViewModel.ViewState(),
        onStep: (step: Int) -> Unit = {},
        onBack: () -> Unit = {}
    ) {
        // remember has no key, so position takes state.currentStep only on first composition.
        // Later changes to currentStep don't reset it. After that, only the pager collector below
        // and the navigation bar write it.
        val position = remember { mutableIntStateOf(state.currentStep) }
        // The page count is the size of state.prepare. An empty list gives a pager with no pages.
        val pagerState = rememberPagerState(pageCount = { state.prepare.size })
        val coroutineScope = rememberCoroutineScope()

        // Keeps the current step in sync with the page shown by the pager
        LaunchedEffect(pagerState) {
            // snapshotFlow first emits the current page, so onStep fires once at start. It fires
            // again on every page change. For example, swiping from page 1 to page 2 sets position
            // to 2 and then calls onStep(2).
            snapshotFlow { pagerState.currentPage }.collect {
                position.intValue = it
                onStep(it)
            }
        }

        AppTheme {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Text(text = APPLY)
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = { onBack() },
                                content = { Icon(Icons.Filled.ArrowBack, "") }
                            )
                        }
                    )
                }
            ) { paddingValues ->
                Column(modifier = Modifier.padding(paddingValues)) {
                    // Crossfade is keyed on the whole state, so any new state that differs from
                    // the last one fades the subtitle, not just a new stepTitle. The caller's
                    // modifier is applied only to this subtitle.
                    Crossfade(targetState = state) { s ->
                        Subtitle(text = s.stepTitle, modifier = modifier.padding(16.dp))
                    }
                    // weight(1f) gives the pager all the height left over, which keeps the
                    // navigation row at the bottom.
                    Box(modifier = Modifier.weight(1f)) {
                        // ApplyPagerContent returns a composable lambda, and the trailing () calls
                        // it right away in this scope. ApplyPagerNavigation below works the same
                        // way.
                        ApplyPagerContent(pagerState, state, this@ApplyFragment)()
                    }
                    ApplyPagerNavigation(state, coroutineScope, pagerState, position)()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, that is, the fragment's
            // view, so it is rebuilt when the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection stops while the lifecycle is below STARTED and resumes with the
                // latest value.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                ApplyScreen(
                    state = state,
                    onStep = { step -> viewModel.setStep(step) },
                    onBack = {
                        try {
                            // Any exception from popBackStack is logged and swallowed, so a failed
                            // back press leaves this screen showing.
                            navController.popBackStack()
                        } catch (e: Throwable) {
                            Timber.e(e.stackTraceToString())
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * The titles are written as Unicode escapes. APPLY is the one shown in the top bar.
         */
        const val APPLY = "\u041f\u043e\u0434\u0430\u0447\u0430 \u0437\u0430\u044f\u0432\u043b\u0435\u043d\u0438\u044f"
        const val CHOICE_DEPARTMENT = "\u0412\u044b\u0431\u043e\u0440 \u043f\u043e\u0434\u0440\u0430\u0437\u0434\u0435\u043b\u0435\u043d\u0438\u044f"
        const val CHOICE_DOCUMENTS = "\u0414\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u043e\u0432"
        const val CHOICE_FAMILY_MEMBER = "\u0412\u044b\u0431\u043e\u0440 \u0447\u043b\u0435\u043d\u043e\u0432 \u0441\u0435\u043c\u044c\u0438"
        const val CHOICE_REQUISITES = "\u0417\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435 \u0440\u0435\u043a\u0432\u0438\u0437\u0438\u0442\u043e\u0432"
        const val CHOICE_ROLE = "\u0412\u044b\u0431\u043e\u0440 \u0440\u043e\u043b\u0438"
        const val QUESTIONNAIRE = "\u0410\u043d\u043a\u0435\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435"
        const val REPRESENTATIVE = "\u041f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u0438\u0442\u0435\u043b\u044c"
        const val SENDING_APPLICATION = "\u041e\u0442\u043f\u0440\u0430\u0432\u043a\u0430 \u0437\u0430\u044f\u0432\u043b\u0435\u043d\u0438\u044f"
    }
}
