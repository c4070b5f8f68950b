/*
 * Builds navigation directions: toError packs an error type and an optional message into a Bundle
 * for the to_error action, and actionGlobalPersonFragment returns an action with no arguments.
 */
package ru.dorrodor.soft.socuslugi

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AppDirections private constructor() {
  private data class ToError(
    val type: Int,
    val message: String?
  ) : NavDirections {
    override val actionId: Int = R.id.to_error

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("message", this.message)
        return result
      }
  }

  companion object {
    public fun toError(type: Int, message: String?): NavDirections = ToError(type, message)

    public fun actionGlobalPersonFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_personFragment)
  }
}
