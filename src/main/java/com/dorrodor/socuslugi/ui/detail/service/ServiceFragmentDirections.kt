/*
 * Exposes navigation actions for the service screen by passing each call to AppDirections. The
 * private constructor leaves only the companion functions usable.
 */
package com.dorrodor.socuslugi.ui.detail.service

import androidx.navigation.NavDirections

import ru.dorrodor.soft.socuslugi.AppDirections

class ServiceFragmentDirections private constructor() {

    companion object {
        fun actionGlobalPersonFragment(): NavDirections =
            AppDirections.actionGlobalPersonFragment()

        fun toError(type: Int, message: String): NavDirections =
            AppDirections.toError(type, message)
    }
}
