/*
 * Holds a reusable composable lambda that draws the auto-mirrored back-arrow icon.
 */
package com.dorrodor.socuslugi.ui.detail.appeal

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAppealFragmentKt {
  /**
   * The icon's content description is the fixed text "Назад".
   */
  val `lambda-1`: @Composable () -> Unit = {
        Icon(
          imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = "Назад"
        )
      }
}
