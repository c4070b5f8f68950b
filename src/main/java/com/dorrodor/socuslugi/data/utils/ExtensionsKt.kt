/*
 * Stateless helpers for fragment snackbars, date parsing and formatting, dp-to-pixel conversion,
 * theme drawable lookup, logged exception capture and error text from failed Retrofit responses.
 * No function depends on another.
 */
package com.dorrodor.socuslugi.data.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.getDrawableOrThrow
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

inline fun <reified T> Fragment.showSnack(message: T, viewRoot: View) {
    // Int is treated as a string resource id; any type other than Int or String shows nothing.
    when (message) {
        is Int -> {
            Snackbar.make(viewRoot, getString(message), Snackbar.LENGTH_LONG).show()
        }
        is String -> {
            Snackbar.make(viewRoot, message, Snackbar.LENGTH_LONG).show()
        }
    }
}

inline fun <reified T> Fragment.showSnack(message: T) {
    when (message) {
        is Int -> {
            // requireView throws when the fragment has no view, and the text may wrap to 10 lines.
            Snackbar.make(requireView(), getString(message), Snackbar.LENGTH_LONG).setTextMaxLines(10).show()
        }
        is String -> {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).setTextMaxLines(10).show()
        }
    }
}

fun showSnackButton(
    viewRoot: View,
    text: String,
    onSendEmail: (v: String) -> Unit
) {
    // The action passes the caller's text, not the shown message, to the callback.
    Snackbar.make(viewRoot, "Произошла неизвестная ошибка", Snackbar.LENGTH_LONG)
        .setAction("СООБЩИТЬ") { onSendEmail.invoke(text) }
        .show()
}

fun String.toOffsetDateTime(): OffsetDateTime = OffsetDateTime.parse(this)

/**
 * kk is clock-hour 1–24, so five past midnight prints as 24:05.
 */
fun OffsetDateTime.toDDMMSSKKMM(): String = this.format(DateTimeFormatter.ofPattern("dd.MM.yyyy kk:mm"))

/**
 * Uses system display metrics, so 8 dp at density 2.75 gives 22 px.
 */
fun Number.toPx() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
).roundToInt()

// Resolves the indeterminate drawable of the theme's small progress bar style
fun Context.getProgressBarDrawable(): Drawable? {
    val value = TypedValue()
    // With resolveRefs false, value.data keeps the style's resource id for obtainStyledAttributes.
    this.theme.resolveAttribute(android.R.attr.progressBarStyleSmall, value, false)
    val attrs = intArrayOf(android.R.attr.indeterminateDrawable)
    val ta = this.obtainStyledAttributes(value.data, attrs)
    val drawable = ta.getDrawableOrThrow(0)
    ta.recycle()
    return drawable
}

/**
 * Every Throwable is logged with its stack trace and returned as a failure.
 */
inline fun <T, R> T.runCatchingLogged(block: T.() -> R): Result<R> {
    return try {
        Result.success(block(this))
    } catch (t: Throwable) {
        Timber.e(t.stackTraceToString())
        Result.failure(t)
    }
}

fun <T> Response<T>.getErrorText(
    isStackTrace: Boolean = false,
    isExceptionMessage: Boolean = false,
    isErrorDesc: Boolean = false,
    isMessage: Boolean = false
): String {
    var textError = ""

    // The body can be read only once, so it is kept and reused for each field lookup.
    val errorBody = this.errorBody()?.string()
    val errorDescription: String = try {
        // A null body becomes "unknown", which fails JSON parsing, so each field falls back to "".
        JSONObject(errorBody ?: "unknown").getString("error_description")
    } catch (t: Throwable) {
        ""
    }
    val exceptionMessageError: String = try {
        JSONObject(errorBody ?: "unknown").getString("ExceptionMessage")
    } catch (t: Throwable) {
        ""
    }
    val messageError: String = try {
        JSONObject(errorBody ?: "unknown").getString("Message")
    } catch (t: Throwable) {
        ""
    }
    val stackTraceError: String = if (isStackTrace) {
        try {
            JSONObject(errorBody ?: "unknown").getString("StackTrace")
        } catch (t: Throwable) {
            ""
        }
    } else ""

    if (isExceptionMessage) textError += exceptionMessageError + " "
    if (isErrorDesc) textError += errorDescription + " "
    if (isMessage) textError += messageError + " "
    if (isStackTrace) textError += stackTraceError + " "

    // If no flags are set or all chosen fields are empty, the result falls back to the code and
    // raw body, e.g. "404 null" for an empty body.
    if (textError.isBlank()) textError += "${code()} $errorBody"
    return textError.trim()
}
