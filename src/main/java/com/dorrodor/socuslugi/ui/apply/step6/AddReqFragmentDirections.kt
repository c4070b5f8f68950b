/*
 * Builds navigation actions for the requisites step by passing each call unchanged to
 * AppDirections.
 */
package com.dorrodor.socuslugi.ui.apply.step6

import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections

/**
 * With the constructor private, the companion functions are the only way in.
 */
class AddReqFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()
      
    
    public fun toError(
      errorCode: Int,
      errMess: String,
    ): NavDirections = AppDirections.toError(errorCode, errMess)
      
    
  }
}
