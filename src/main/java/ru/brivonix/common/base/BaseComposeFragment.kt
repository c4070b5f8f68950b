/*
 * Screen fragments extend this with their view model. The default layout id 0 means no layout is
 * inflated from resources, so Compose screens supply their own view.
 */
package ru.brivonix.common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import ru.dorrodor.base.BaseViewModel
import ru.dorrodor.base.actions.BaseActivityAction
import ru.dorrodor.base.actions.EventBase
import ru.dorrodor.base.actions.IActivityAction
import ru.dorrodor.base.actions.ViewStateBase

/**
 * Base for the screens: collects the view model's events while the view is started and hands them
 * to eventHandler; activity-level actions go on to the activity.
 */
abstract class BaseComposeFragment<VM : BaseViewModel<out ViewStateBase>>(
    @LayoutRes layout: Int = 0
) : Fragment(layout) {

    protected abstract val viewModel: VM

    val navController: NavController
        get() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so collection ends when the view is destroyed. Within that
        // span, repeatOnLifecycle cancels collection on stop and starts it again on start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { eventHandler(it) }
            }
        }
    }

    open fun eventHandler(event: EventBase) {
        // An override that does not call super stops activity actions from reaching the activity.
        // An activity that does not implement IActivityAction drops them.
        if (event is BaseActivityAction) (activity as? IActivityAction)?.eventHandler(event)
    }
}
