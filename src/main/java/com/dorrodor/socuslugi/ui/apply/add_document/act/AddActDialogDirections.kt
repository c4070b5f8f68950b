/*
 * Exposes the two global navigation actions for this dialog by forwarding to AppDirections. The
 * private constructor leaves only the companion functions usable.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.act

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

class AddActDialogDirections private constructor() {
    companion object {
        fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

        fun toError(type: Int, message: String): NavDirections = AppDirections.toError(type, message)
    }
}
