/*
 * Holds a composable lambda, built once at top level, that draws the LargeFamily screen's back
 * arrow.
 */
package com.dorrodor.socuslugi.ui.documents.detail

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

internal val largeFamilyBackIcon: @Composable () -> Unit =
    @Composable {
      // The AutoMirrored arrow flips in right-to-left layouts, and "back" is read as its content
      // description.
      Icon(Icons.AutoMirrored.Filled.ArrowBack, "back")
    }
