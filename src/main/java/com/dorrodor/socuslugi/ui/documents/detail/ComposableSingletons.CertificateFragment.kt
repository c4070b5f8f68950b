/*
 * Holds a composable lambda, built once at top level, that draws the certificate screen's back
 * arrow.
 */
package com.dorrodor.socuslugi.ui.documents.detail

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal val certificateBackIcon: @Composable () -> Unit =
    @Composable {
      // This arrow is not auto-mirrored, so it stays pointing left in right-to-left layouts.
      Icon(Icons.Filled.ArrowBack, "back")
    }
