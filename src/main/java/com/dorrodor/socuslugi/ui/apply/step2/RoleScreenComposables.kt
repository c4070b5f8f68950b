/*
 * Keeps two reused composable text slots in a singleton object, one for the applicant choice and
 * one for the representative choice, both drawn at 16 sp.
 */
package com.dorrodor.socuslugi.ui.apply.step2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import ru.dorrodor.soft.socuslugi.R

internal object RoleScreenComposables {
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.i_am_applicant),
            fontSize = 16.sp
        )
    }

    val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.i_am_applicants_representative),
            fontSize = 16.sp
        )
    }
}
