/*
 * Navigation directions for the profile screen: three actions without arguments, to the documents,
 * appointments and licence screens, and two global ones passed on to AppDirections.
 */
package com.dorrodor.socuslugi.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections
import ru.dorrodor.soft.socuslugi.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionPersonFragmentToDocumentsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_personFragment_to_documentsFragment)

        fun actionPersonFragmentToAppointmentsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_personFragment_to_appointmentsFragment)

        fun actionPersonFragmentToLicenseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_personFragment_to_licenseFragment)

        fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

        /**
         * type and message are passed unchanged to AppDirections.toError.
         */
        fun toError(type: Int, message: String?): NavDirections = AppDirections.toError(type, message)
    }
}
