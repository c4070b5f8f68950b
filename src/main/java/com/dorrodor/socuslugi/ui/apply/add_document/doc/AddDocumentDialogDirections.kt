/*
 * Gives the add-document dialog its navigation actions by delegating each one to the app-wide
 * AppDirections. The private constructor leaves the companion functions as the only way in.
 */
package com.dorrodor.socuslugi.ui.apply.add_document.doc

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

class AddDocumentDialogDirections private constructor() {
  companion object {
    fun actionGlobalPersonFragment(): NavDirections =
        AppDirections.actionGlobalPersonFragment()

    /**
     * The type and message are passed through unchanged to the shared error destination.
     */
    fun toError(type: Int, message: String): NavDirections = AppDirections.toError(
        type, message)
  }
}
