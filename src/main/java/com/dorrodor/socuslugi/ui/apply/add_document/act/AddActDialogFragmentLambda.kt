/*
 * Hands back the fragment it was built with, unchanged, on every invocation.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act

import androidx.fragment.app.Fragment

class AddActDialogFragmentLambda(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
