/*
 * Holds two composable lambdas as single shared instances, so they are not recreated on each use:
 * a fixed title text and a back-arrow icon.
 */
package com.dorrodor.socuslugi.ui.detail.application

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsApplicationFragmentKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text(text = "Услуга")
    }

    /**
     * Accessibility services announce the icon using its contentDescription, "back".
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ArrowBack,
        		   contentDescription = "back")
    }
}
