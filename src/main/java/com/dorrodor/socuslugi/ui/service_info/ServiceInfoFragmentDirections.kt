/*
 * Builds the navigation actions that leave the service info screen. The apply action is a private
 * data class whose arguments getter packs id, title and the optional applicationId into a fresh
 * Bundle on every read. The companion factories are the only way to obtain these directions; the
 * global person and error actions delegate to AppDirections.
 */
package com.dorrodor.socuslugi.ui.service_info

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections
import ru.dorrodor.soft.socuslugi.R

class ServiceInfoFragmentDirections private constructor() {
  private data class ActionServiceInfoFragmentToApplyFragment(
    val id: String,
    val title: String,
    val applicationId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_serviceInfoFragment_to_applyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("title", this.title)
        // putString accepts null, so a missing applicationId is stored as a null entry under its
        // key rather than left out.
        result.putString("applicationId", this.applicationId)
        return result
      }
  }

  companion object {
    public fun actionServiceInfoFragmentToApplyFragment(
      id: String,
      title: String,
      applicationId: String? = null
    ): NavDirections = ActionServiceInfoFragmentToApplyFragment(id, title, applicationId)

    public fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

    public fun toError(type: Int, message: String?): NavDirections = AppDirections.toError(type,
        message)
  }
}
