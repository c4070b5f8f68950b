/*
 * Keeps one composable lambda that draws the calendar icon; it is built once when the object
 * loads, so every use shares the same instance.
 */
package com.dorrodor.socuslugi.ui.apply.act.questions

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import ru.dorrodor.soft.socuslugi.R

object ComposableSingletonsDateQuestionKt {

    // Calendar icon shown in the date question field
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(-1751544448, false, @Composable {
            // The second argument is the icon's content description, which accessibility services
            // read aloud.
            Icon(painterResource(R.drawable.ic_calendar), "calendar")
        }) as @Composable () -> Unit
}
