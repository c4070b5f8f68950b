/*
 * Keeps a white plus icon as one composable lambda in an object, so every composition that uses it
 * shares this single instance.
 */
package com.dorrodor.socuslugi.ui.apply.step3

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

// Shared composable lambdas used by CitizenGroupScreen
internal object ComposableSingletonsCitizenGroupScreenKt {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-136800596, false, @Composable {
    // White tint ignores the surrounding content colour.
    Icon(imageVector = Icons.Filled.Add, contentDescription = "add", tint = Color.White)
  }) as @Composable () -> Unit
}
