/*
 * Exposes this screen's outgoing navigation actions by delegating each one to the shared
 * AppDirections.
 */
package com.dorrodor.socuslugi.ui.detail.application

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class ApplicationFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

        /**
         * Passes type and message through unchanged.
         */
        fun toError(
          type: Int,
          message: String?
        ): NavDirections = AppDirections.toError(type, message)
    }
}
