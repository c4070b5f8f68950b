/*
 * Exposes the two navigation targets of the registration-document dialog, each delegating to
 * AppDirections; the private constructor leaves only the companion functions.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.reg

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

class AddRegDocumentDialogDirections private constructor() {
  companion object {
    fun actionGlobalPersonFragment(): NavDirections =
        AppDirections.actionGlobalPersonFragment()

    fun toError(type: Int, message: String): NavDirections =
        AppDirections.toError(type, message)
  }
}
