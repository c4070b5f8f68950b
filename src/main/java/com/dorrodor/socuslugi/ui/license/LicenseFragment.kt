/*
 * Binds the license layout in onViewCreated and wires only the toolbar's navigation arrow; it
 * keeps no state of its own.
 */
package com.dorrodor.socuslugi.ui.license

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.dorrodor.soft.socuslugi.R
import ru.dorrodor.soft.socuslugi.databinding.FragmentLicenseBinding
import timber.log.Timber

/**
 * Licence agreement, opened from the profile: the text of fragment_license under a toolbar whose
 * arrow goes back. It needs nothing injected, so it is a plain fragment.
 */
class LicenseFragment : Fragment(R.layout.fragment_license) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLicenseBinding.bind(view)
        binding.topAppBar.setNavigationOnClickListener {
            // findNavController throws when no NavController is found, so that failure is logged
            // through Timber instead of crashing the tap.
            runCatching { findNavController().popBackStack() }
                .onFailure { Timber.e(it.stackTraceToString()) }
        }
    }
}
