/*
 * Exposes the certificate screen's navigation actions by handing each one to AppDirections and
 * returning its NavDirections unchanged.
 */
package com.dorrodor.socuslugi.ui.documents.detail

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CertificateFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalPersonFragment(): NavDirections =
        AppDirections.actionGlobalPersonFragment()

    public fun toError(type: Int, message: String): NavDirections = AppDirections.toError(
        type,
        message
    )
  }
}
