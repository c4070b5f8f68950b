/*
 * Keeps two composable blocks as single shared instances, one drawing a fixed title text and one
 * drawing a back-arrow icon.
 */
package com.dorrodor.socuslugi.ui.documents

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDocumentsFragmentKt {
  internal val lambda_1: @Composable () -> Unit = {
    Text("Документы")
  }

  /**
   * The "back" string is the icon's accessibility description, not drawn text.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "back")
  }
}
