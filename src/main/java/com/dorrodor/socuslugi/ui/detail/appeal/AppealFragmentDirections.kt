/*
 * Lists the navigation actions the appeal screen can take, each forwarding to the matching
 * AppDirections factory.
 */
package com.dorrodor.socuslugi.ui.detail.appeal

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class AppealFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

        fun toError(type: Int, message: String): NavDirections =
            AppDirections.toError(type, message)
    }
}
