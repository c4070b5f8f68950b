/*
 * Each function returns the AppDirections action of the same name, for the global person screen or
 * the error screen with its type and optional message.
 */
package com.dorrodor.socuslugi.ui.documents.detail

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

class SanatoriumFragmentDirections private constructor() {
  companion object {
    /**
     * @see AppDirections.actionGlobalPersonFragment
     */
    fun actionGlobalPersonFragment(): NavDirections =
        AppDirections.actionGlobalPersonFragment()

    /**
     * @see AppDirections.toError
     */
    fun toError(type: Int, message: String?): NavDirections = AppDirections.toError(type,
        message)
  }
}
