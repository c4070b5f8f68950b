/*
 * Resolves an Int as a string resource id, passes Strings through, otherwise empty.
 */
package ru.dorrodor.base.actions

import android.content.Context

fun Any.getString(context: Context): String =
    when (this) {
        is Int -> context.getString(this)
        is String -> this
        else -> ""
    }
