/*
 * Keeps three composable lambdas as reusable UI pieces: a fixed title text, a back-arrow icon with
 * its content description, and an uppercased white action label.
 */
package com.dorrodor.socuslugi.ui.appointment.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.dorrodor.soft.socuslugi.R

object `ComposableSingletons$AppointmentsFragmentKt` {
    internal var lambda_1: @Composable () -> Unit = {
        Text(
            text = "Запись на прием"
        )
    }

    internal var lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Назад"
        )
    }

    /**
     * Reads the to_write string resource during composition, uppercases it and draws it in white;
     * the RowScope receiver lets it fill a row-shaped slot.
     */
    internal var lambda_3: @Composable RowScope.() -> Unit = {
        val text = stringResource(R.string.to_write).uppercase()
        Text(
            text = text,
            color = Color.White
        )
    }
}
