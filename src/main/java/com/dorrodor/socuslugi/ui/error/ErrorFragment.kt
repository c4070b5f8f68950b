/*
 * Inflates the error layout in onCreateView, then in onViewCreated binds that same view again to
 * fill in the text and attach the repeat handler; it keeps no state of its own.
 */
package com.dorrodor.socuslugi.ui.error

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.dorrodor.soft.socuslugi.R
import ru.dorrodor.soft.socuslugi.databinding.FragmentErrorBinding
import timber.log.Timber

/**
 * Error screen (app_graph's "error" destination, reached through AppDirections.toError): the
 * error text the caller passes as "message" under the title, or "try later" when it passes none.
 * The repeat button goes back to the screen that failed, which loads again when shown.
 */
@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentErrorBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentErrorBinding.bind(view)
        // Null when the fragment was created without arguments; the isNullOrBlank check then falls
        // back to try_later, as it does for "" or "   ".
        val message = arguments?.getString(ARG_MESSAGE)
        binding.textDesc.text = if (message.isNullOrBlank()) getString(R.string.try_later) else message
        binding.buttonRefresh.setOnClickListener {
            // Any failure from finding the controller or popping the back stack is logged with its
            // stack trace instead of crashing the click handler.
            runCatching { findNavController().popBackStack() }
                .onFailure { Timber.e(it.stackTraceToString()) }
        }
    }

    private companion object {
        const val ARG_MESSAGE = "message"
    }
}
