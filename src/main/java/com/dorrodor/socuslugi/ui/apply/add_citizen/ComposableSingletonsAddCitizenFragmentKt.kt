/*
 * Holds prebuilt composable lambdas that the add-citizen screen can pass as slot content: field
 * labels read from string resources, close and calendar icons, a white save label for a row-scoped
 * slot, and a collapsed dropdown trailing icon. Each one is created once through
 * composableLambdaInstance with a fixed key and tracked set to false, so every caller shares the
 * same instance. Every body follows one pattern: test the change mask and the composer's skipping
 * flag, then either emit content or call skipToGroupEnd.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import ru.dorrodor.soft.socuslugi.R

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AddCitizenFragmentKt` {
  /**
   * The body runs unless the tested bits of changed equal 0b0010 and the composer is skipping. For
   * example, changed 0b0010 while skipping goes to skipToGroupEnd, but changed 0b0011 stays 0b0011
   * after masking, so Text is emitted again.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 971543030, tracked = false) { composer: Composer?, changed: Int ->
    if (!(changed and 0b1011 == 0b0010 && composer!!.skipping)) {
      Text(
        text = stringResource(R.string.family_member),
      )
    }
    else {
      // skipToGroupEnd lets the composer keep what this group emitted last time instead of running
      // the body.
      composer!!.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 801289496, tracked = false) { composer: Composer?, changed: Int ->
    if (!(changed and 0b1011 == 0b0010 && composer!!.skipping)) {
      Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "back",
      )
    }
    else {
      composer!!.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Takes a RowScope receiver, so it fits a slot that lays its content out in a row, such as a
   * button's content. The label is always white, whatever the theme.
   */
  internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      key = -779208127, tracked = false) { button: RowScope, composer: Composer?, changed: Int ->
    if (changed and 0b01010001 != 0b00010000 || !composer!!.skipping) {
      Text(
        text = stringResource(R.string.save),
        color = Color.White,
      )
    }
    else {
      // No !! is needed here. This branch is reached only after composer!!.skipping has run and
      // returned true, so composer is known to be non-null.
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 1604505534, tracked = false) { composer: Composer?, changed: Int ->
    if (!(changed and 0b1011 == 0b0010 && composer!!.skipping)) {
      Text(
        text = stringResource(R.string.relation_by_applicant),
      )
    }
    else {
      composer!!.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 1473248378, tracked = false) { composer: Composer?, changed: Int ->
    if (!(changed and 0b1011 == 0b0010 && composer!!.skipping)) {
      // lambda_5 and lambda_7 emit the same calendar icon under different keys, so each has its
      // own composition identity.
      Icon(
        painter = painterResource(id = R.drawable.ic_calendar),
        contentDescription = "calendar",
      )
    }
    else {
      composer!!.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = -1389364811, tracked = false) { composer: Composer?, changed: Int ->
    if (!(changed and 0b1011 == 0b0010 && composer!!.skipping)) {
      Text(
        text = stringResource(R.string.citizenship_type),
      )
    }
    else {
      composer!!.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 1321527153, tracked = false) { composer: Composer?, changed: Int ->
    if (!(changed and 0b1011 == 0b0010 && composer!!.skipping)) {
      Icon(
        painter = painterResource(id = R.drawable.ic_calendar),
        contentDescription = "calendar",
      )
    }
    else {
      composer!!.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = 699960118, tracked = false) { composer: Composer?, changed: Int ->
    if (!(changed and 0b1011 == 0b0010 && composer!!.skipping)) {
      Text(
        text = stringResource(R.string.gender),
      )
    }
    else {
      composer!!.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
      key = -884115214, tracked = false) { composer: Composer?, changed: Int ->
    if (!(changed and 0b1011 == 0b0010 && composer!!.skipping)) {
      // Passing expanded as false always draws the arrow in its collapsed direction. This lambda
      // does not follow the menu's real open state.
      ExposedDropdownMenuDefaults.TrailingIcon(
        expanded = false,
      )
    }
    else {
      composer!!.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
