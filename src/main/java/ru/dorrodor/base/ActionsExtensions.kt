/*
 * Maps each snack duration to the Snackbar length constant of the same name. The when has no else,
 * so adding a duration stops compilation here.
 */
package ru.dorrodor.base

import com.google.android.material.snackbar.Snackbar
import ru.brivonix.common.repositories.actions.SnackDuration

internal fun SnackDuration.toViewSnackDuration() = when(this) {
    SnackDuration.LENGTH_LONG -> Snackbar.LENGTH_LONG
    SnackDuration.LENGTH_SHORT -> Snackbar.LENGTH_SHORT
    SnackDuration.LENGTH_INDEFINITE -> Snackbar.LENGTH_INDEFINITE
}
