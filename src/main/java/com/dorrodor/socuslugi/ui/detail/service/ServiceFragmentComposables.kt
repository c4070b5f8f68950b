/*
 * Defines two composable lambdas as top-level values: one shows a fixed title text and the other
 * shows a mirrored back-arrow icon.
 */
package com.dorrodor.socuslugi.ui.detail.service

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

val serviceTitle: @Composable() () -> Unit = { Text("Услуга") }
val backIcon: @Composable() () -> Unit =
    { Icon(Icons.AutoMirrored.Filled.ArrowBack, "back") }
