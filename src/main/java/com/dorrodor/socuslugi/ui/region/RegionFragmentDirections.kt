/*
 * Exposes this screen's navigation actions as its own directions class, with each call forwarding
 * unchanged to the app-wide AppDirections.
 */
package com.dorrodor.socuslugi.ui.region

import androidx.navigation.NavDirections

import ru.dorrodor.soft.socuslugi.AppDirections

class RegionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPersonFragment() : NavDirections = AppDirections.actionGlobalPersonFragment()

    fun toError(type: Int, message: String) : NavDirections = AppDirections.toError(type, message)
  }
}
