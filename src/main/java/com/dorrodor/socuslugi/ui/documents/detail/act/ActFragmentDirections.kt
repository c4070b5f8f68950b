/*
 * Exposes this screen's navigation targets, each forwarding unchanged to an AppDirections global
 * action; the private constructor leaves only the companion usable.
 */
package com.dorrodor.socuslugi.ui.documents.detail.act

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

class ActFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPersonFragment(): NavDirections =
        AppDirections.actionGlobalPersonFragment()

    fun toError(type: Int, message: String): NavDirections = AppDirections.toError(type, message)
  }
}
