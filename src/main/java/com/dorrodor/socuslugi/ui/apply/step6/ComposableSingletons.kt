/*
 * Keeps the fixed pieces of UI for the requisites screens as single lambda instances in two
 * objects: title texts, a close icon, a white add label and a white plus icon. None of them reads
 * changing state, so each is built once and the same instance is handed out on every
 * recomposition. Texts come from string resources, so they follow the device locale when composed.
 */
package com.dorrodor.socuslugi.ui.apply.step6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.dorrodor.soft.socuslugi.R

// Shared composable lambdas used by AddReqFragment
internal object ComposableSingletonsAddReqFragmentKt {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-498410349, false, @Composable {
    Text(text = stringResource(R.string.requisites))
  }) as @Composable () -> Unit
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(264024113, false, @Composable {
    // With no tint given, the icon takes the content colour of whatever bar or button hosts it.
    Icon(imageVector = Icons.Filled.Close, contentDescription = "back")
  }) as @Composable () -> Unit
  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(-1034144998, false, @Composable {
    Text(
      text = stringResource(R.string.way_get_pay),
    )
  }) as @Composable () -> Unit
  internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(-532190589, false, @Composable {
    Text(
      text = stringResource(R.string.receiver),
    )
  }) as @Composable () -> Unit
  /**
   * Typed as a RowScope extension so it can fill a row slot such as a button's content; the scope
   * is received but not used.
   */
  internal val lambda_5: @Composable RowScope.() -> Unit = composableLambdaInstance(1594157888, false, @Composable { _: RowScope ->
    Text(
      text = stringResource(R.string.add),
      color = Color.White,
    )
  }) as @Composable RowScope.() -> Unit
}

// Shared composable lambdas used by ReqScreen
internal object ComposableSingletonsReqScreenKt {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(1824679707, false, @Composable {
    Text(text = stringResource(R.string.select_req))
  }) as @Composable () -> Unit
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(1159888938, false, @Composable {
    Icon(imageVector = Icons.Filled.Add, contentDescription = "add", tint = Color.White)
  }) as @Composable () -> Unit
}
