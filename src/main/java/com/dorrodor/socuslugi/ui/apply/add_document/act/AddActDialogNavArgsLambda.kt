/*
 * Returns the fragment's arguments Bundle and throws IllegalStateException when none are set.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act

import android.os.Bundle
import androidx.fragment.app.Fragment

class AddActDialogNavArgsLambda(
    private val fragment: Fragment
) : Function0<Bundle> {
    override operator fun invoke(): Bundle {
        val result = fragment.arguments
        if (result != null) return result
        // Because of this throw, callers never receive a null Bundle.
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
