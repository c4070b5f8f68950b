/*
 * Lists the navigation actions reachable from the passport dialog, delegating both to
 * AppDirections: the person screen, and an error destination built from a type code and a message.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.passport

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

/**
 * The private constructor allows access only through the companion.
 */
class PassportDialogDirections private constructor() {
  companion object {
    public fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

    public fun toError(type: Int, message: String): NavDirections =
        AppDirections.toError(type, message)
  }
}
