/*
 * Builds navigation directions out of the services screen. One carries an id and a title to the
 * service info screen, one goes to the person screen with no arguments, and two pass straight
 * through to the shared app-wide directions.
 */
package com.dorrodor.socuslugi.ui.services

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections
import ru.dorrodor.soft.socuslugi.R

class ServicesFragmentDirections private constructor() {
    private data class ActionServicesFragmentToServiceInfoFragment(
        val id: String,
        val title: String
    ) : NavDirections {
        /**
         * Builds a new bundle on each read, with the values under the keys "id" and "title", which
         * the receiving screen uses to look them up.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putString("title", this.title)
            return result
        }

        override val actionId: Int = R.id.action_servicesFragment_to_serviceInfoFragment

    }

    companion object {
        fun actionServicesFragmentToServiceInfoFragment(id: String, title: String): NavDirections
                = ActionServicesFragmentToServiceInfoFragment(id, title)

        fun actionServicesFragmentToPersonFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_servicesFragment_to_personFragment)

        fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

        fun toError(type: Int, message: String?): NavDirections = AppDirections.toError(type, message)
    }
}
