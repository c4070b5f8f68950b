/*
 * Forwards this screen's navigation actions to the shared AppDirections, and the private
 * constructor leaves the companion functions as the only entry point.
 */
package com.dorrodor.socuslugi.ui.detail.schedule

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

class ScheduleFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

        fun toError(type: Int, message: String): NavDirections = AppDirections.toError(type, message)
    }
}
