/*
 * Builds the navigation actions available from the auth screen; two of them simply delegate to
 * app-wide global directions.
 */
package com.dorrodor.socuslugi.ui.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections
import ru.dorrodor.soft.socuslugi.R

class AuthFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments; it only names the action id that leads from auth to the region
         * screen.
         */
        fun actionAuthToRegion(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_auth_to_region)
        }

        fun actionGlobalPersonFragment(): NavDirections {
            return AppDirections.actionGlobalPersonFragment()
        }

        fun toError(type: Int, message: String?): NavDirections {
            return AppDirections.toError(type, message)
        }
    }
}
