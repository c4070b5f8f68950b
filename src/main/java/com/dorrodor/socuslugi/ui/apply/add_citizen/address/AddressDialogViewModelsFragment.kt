/*
 * A zero-argument function that returns the fragment captured at construction; every call yields
 * that same instance.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.address

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AddressDialogViewModelsFragment(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = this@AddressDialogViewModelsFragment.fragment
}
