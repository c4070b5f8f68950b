/*
 * Holds five composable lambdas that are each created once and reused by a dialog: a document-type
 * label, two calendar icons with the descriptions "issue_date" and "expired_in", and uppercase
 * cancel and save labels. Each lambda is wrapped by composableLambdaInstance and cast back to its
 * function type. The last two take a RowScope receiver, so they can be passed where row content is
 * expected.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen.passport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.util.Locale
import ru.dorrodor.soft.socuslugi.R

/**
 * Needed because each `as` cast to a composable function type is unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsPassportDialogKt {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(367439723,
      false, @Composable {
        Text(text = stringResource(R.string.document_type))
      }
      ) as @Composable () -> Unit

  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(1214683714,
      false, @Composable {
        Icon(
          painter = painterResource(R.drawable.ic_calendar), contentDescription =
              "issue_date")
      }
      ) as @Composable () -> Unit

  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(1129208441,
      false, @Composable {
        Icon(
          painter = painterResource(R.drawable.ic_calendar), contentDescription =
              "expired_in")
      }
      ) as @Composable () -> Unit

  /**
   * The RowScope receiver is ignored, and Locale.ROOT keeps the uppercasing independent of the
   * device language.
   */
  internal val lambda_4: @Composable RowScope.() -> Unit =
      composableLambdaInstance(-960640669, false, @Composable { _: RowScope ->
        Text(text = stringResource(R.string.cancel).uppercase(Locale.ROOT))
      }
      ) as @Composable RowScope.() -> Unit

  /**
   * Same shape as lambda_4, but for the save label.
   */
  internal val lambda_5: @Composable RowScope.() -> Unit =
      composableLambdaInstance(709587994, false, @Composable { _: RowScope ->
        Text(text = stringResource(R.string.save).uppercase(Locale.ROOT))
      }
      ) as @Composable RowScope.() -> Unit
}
