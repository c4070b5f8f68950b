/*
 * Returns the same fragment given at construction on every call.
 */
package com.dorrodor.socuslugi.ui.documents

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels

}
